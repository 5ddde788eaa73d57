/*
 * Handles a change to the interval list preference. It finds the label that matches the new value
 * and shows it as the summary, then saves the value under interval in the shared settings file.
 * When PushType is http, it also restarts CheckNewService after the save.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.pelnolin.client3207809.CheckNewService;
import com.pelnolin.client3207809.LocalSettingsActivity;
import com.pelnolin.client32078094878.R;

public final class IntervalChangeListener implements
		Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private ListPreference preference;

	public IntervalChangeListener(LocalSettingsActivity activity,
			ListPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference,
			Object newValue) {
		int i;
		// Linear search through the first three intervalValues. For example, a value equal to
		// intervalValues[1] stops the loop with i at 1, and the summary then shows
		// intervalLabels[1].
		for (i = 0; i < 3 && !activity.intervalValues[i].equals(newValue); i++) {
		}
		this.preference.setSummary(activity.intervalLabels[i]);
		SharedPreferences.Editor editor = activity
				.getSharedPreferences(
						"com.pelnolin.client3207809_preferences", Context.MODE_PRIVATE)
				.edit();
		editor.putString("interval", (String) newValue);
		editor.commit();

		// 保存完毕，再检查字段里的通知类型
		if (activity.getString(R.string.PushType).equals("http")) {
			// Stopping before starting replaces any running instance with a fresh start that
			// follows the saved value.
			activity.stopService(new Intent(activity,
					CheckNewService.class));
			activity.startService(new Intent(activity,
					CheckNewService.class));
		}

		return true;
	}
}
