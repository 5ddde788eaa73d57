/*
 * Handles the vibrate checkbox. It sets the summary to the localized on or off text for the new
 * state and saves that state as the vibrate boolean in the shared settings file.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.pelnolin.client3207809.LocalSettingsActivity;
import com.pelnolin.client32078094878.R;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public VibrateChangeListener(LocalSettingsActivity activity,
			CheckBoxPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		this.preference
				.setSummary(((Boolean) newValue).booleanValue() ? activity.getString(R.string.turnon)
						: this.activity.getString(R.string.turnoff));
		// The editor is created, filled and committed in one chained call; commit writes to disk
		// synchronously before returning.
		this.activity
				.getSharedPreferences(
						"com.pelnolin.client3207809_preferences", Context.MODE_PRIVATE).edit()
				.putBoolean("vibrate", ((Boolean) newValue).booleanValue()).commit();
		// Returning true lets the checkbox take the new checked state.
		return true;
	}
}
