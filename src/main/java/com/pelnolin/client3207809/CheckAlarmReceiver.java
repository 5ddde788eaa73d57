package com.pelnolin.client3207809;

import java.util.Calendar;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.NewContentChecker;

import com.pelnolin.client32078094878.R;

/**
 * Woken by CheckNewService's alarm: inside the quiet-hours window of the local settings
 * (starttime to endtime, hours) it runs one NewContentChecker against /content/NewCheck.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	/** New items reported since the app started. */
	public static int newTotal = 0;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences prefs = context.getSharedPreferences(
				"com.pelnolin.client3207809_preferences", Context.MODE_PRIVATE);
		int start = Integer.parseInt(prefs.getString("starttime", context.getString(R.string.default_starttime)));
		int end = Integer.parseInt(prefs.getString("endtime", context.getString(R.string.default_endtime)));
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (start <= end ? (hour < start || hour >= end) : (hour < start && hour >= end))
			return;
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		new NewContentChecker(this, context.getApplicationContext()).start();
	}
}
