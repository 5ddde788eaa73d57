/*
 * Stores the chosen end hour when its list preference changes. The summary shows the value
 * followed by the localized oclock suffix, and the string is saved under endtime in the shared
 * settings file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.pelnolin.client3207809.LocalSettingsActivity;
import com.pelnolin.client32078094878.R;

public final class EndTimeChangeListener implements Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private ListPreference preference;

	public EndTimeChangeListener(LocalSettingsActivity activity,
			ListPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference,
			Object newValue) {
		// Example: choosing "22" shows "22" followed by the oclock string.
		this.preference.setSummary((String) newValue + activity.getString(R.string.oclock));
		SharedPreferences.Editor editor = activity
				.getSharedPreferences(
						"com.pelnolin.client3207809_preferences", Context.MODE_PRIVATE).edit();
		editor.putString("endtime", (String) newValue);
		editor.commit();
		// Returning true also lets the ListPreference keep the new value itself.
		return true;
	}

}
