// Stand-in for Google Play services' old LocationClient. There is no GPS here: once connected,
// the last location is the one in the string resource "StubLocation" ("lat,lon").
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

public class LocationClient {
	private final Context context;
	private boolean connected;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public Location getLastLocation() {
		if (!connected) {
			return null;
		}
		int id = context.getResources().getIdentifier("StubLocation", "string", context.getPackageName());
		String[] parts = context.getString(id).split(",");
		Location location = new Location("stub");
		location.setLatitude(Double.parseDouble(parts[0].trim()));
		location.setLongitude(Double.parseDouble(parts[1].trim()));
		return location;
	}
}
