// Stand-in for Google Play services maps UiSettings.
package com.google.android.gms.maps;

public final class UiSettings {
	boolean compassEnabled = true;

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}
}
