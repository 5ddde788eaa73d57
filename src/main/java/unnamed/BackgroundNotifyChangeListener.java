/*
 * Reacts when the background-notification checkbox is toggled. Turning it on starts the service
 * that matches the PushType string resource, and turning it off stops it. The service is
 * CheckNewService when PushType is http and TuisongService when it is socket; any other value
 * starts or stops no service. In every case the checkbox summary is updated and the bgnotification
 * flag is saved.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.push.TuisongService;

import com.pelnolin.client3207809.CheckNewService;
import com.pelnolin.client3207809.LocalSettingsActivity;
import com.pelnolin.client32078094878.R;

public final class BackgroundNotifyChangeListener implements
		Preference.OnPreferenceChangeListener {

	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public BackgroundNotifyChangeListener(LocalSettingsActivity activity,
			CheckBoxPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference_1,
			Object newValue) {
		// Uses the same preferences file as the other settings listeners, so all of them read and
		// write one shared store.
		SharedPreferences.Editor editor = this.activity
				.getSharedPreferences(
						"com.pelnolin.client3207809_preferences", Context.MODE_PRIVATE).edit();
		// newValue is the checkbox's proposed checked state, delivered as a Boolean.
		if (((Boolean) newValue).booleanValue() == true) {
			// 开后台通知

			if (activity.getString(R.string.PushType).equals("http")) {
				activity.startService(new Intent(activity,
						CheckNewService.class));
			}

			if (activity.getString(R.string.PushType).equals("socket")) {
				activity.startService(new Intent(activity, TuisongService.class));
			}


			this.preference.setSummary(activity.getString(R.string.turnon));

			editor.putBoolean("bgnotification", true);
			editor.commit();
		} else {
			// 关闭后台通知

			if (activity.getString(R.string.PushType).equals("http")) {
				activity.stopService(new Intent(activity,
						CheckNewService.class));
			}


			if (activity.getString(R.string.PushType).equals("socket")) {
				activity.stopService(new Intent(activity, TuisongService.class));
			}

			this.preference.setSummary(activity.getString(R.string.turnoff));
			editor.putBoolean("bgnotification", false);
			editor.commit();

		}

		// Returning true lets the preference framework accept the change and record the new
		// checked state itself.
		return true;
	}
}
