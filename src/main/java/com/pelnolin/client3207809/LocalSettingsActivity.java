package com.pelnolin.client3207809;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import unnamed.BackgroundNotifyChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.IntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

import com.pelnolin.client32078094878.R;

/**
 * Local settings of the background new-content check: on/off, interval, active hours, vibration.
 * Each preference's listener stores its value and updates its summary.
 */
@SuppressWarnings("deprecation")
public class LocalSettingsActivity extends PreferenceActivity {
	private static final String PREFS = "com.pelnolin.client3207809_preferences";
	public String[] intervalLabels;
	public String[] intervalValues;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(PREFS);
		SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
		intervalLabels = getResources().getStringArray(R.array.interval_labels);
		intervalValues = getResources().getStringArray(R.array.interval_values);
		String[] hours = getResources().getStringArray(R.array.hours);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);

		CheckBoxPreference notify = new CheckBoxPreference(this);
		notify.setKey("bgnotification");
		notify.setTitle(R.string.bgnotification);
		boolean on = prefs.getBoolean("bgnotification", true);
		notify.setChecked(on);
		notify.setSummary(on ? R.string.turnon : R.string.turnoff);
		notify.setOnPreferenceChangeListener(new BackgroundNotifyChangeListener(this, notify));
		screen.addPreference(notify);

		ListPreference interval = new ListPreference(this);
		interval.setKey("interval");
		interval.setTitle(R.string.interval);
		interval.setEntries(intervalLabels);
		interval.setEntryValues(intervalValues);
		String value = prefs.getString("interval", getString(R.string.default_interval));
		interval.setValue(value);
		int i = interval.findIndexOfValue(value);
		interval.setSummary(i < 0 ? value : intervalLabels[i]);
		interval.setOnPreferenceChangeListener(new IntervalChangeListener(this, interval));
		screen.addPreference(interval);

		ListPreference start = hourPreference("starttime", R.string.starttime,
				prefs.getString("starttime", getString(R.string.default_starttime)), hours);
		start.setOnPreferenceChangeListener(new StartTimeChangeListener(this, start));
		screen.addPreference(start);

		ListPreference end = hourPreference("endtime", R.string.endtime,
				prefs.getString("endtime", getString(R.string.default_endtime)), hours);
		end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));
		screen.addPreference(end);

		CheckBoxPreference vibrate = new CheckBoxPreference(this);
		vibrate.setKey("vibrate");
		vibrate.setTitle(R.string.vibrate);
		boolean vib = prefs.getBoolean("vibrate", false);
		vibrate.setChecked(vib);
		vibrate.setSummary(vib ? R.string.turnon : R.string.turnoff);
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
		screen.addPreference(vibrate);

		setPreferenceScreen(screen);
	}

	private ListPreference hourPreference(String key, int title, String value, String[] hours) {
		ListPreference pref = new ListPreference(this);
		pref.setKey(key);
		pref.setTitle(title);
		pref.setEntries(hours);
		pref.setEntryValues(hours);
		pref.setValue(value);
		pref.setSummary(value + getString(R.string.oclock));
		return pref;
	}
}
