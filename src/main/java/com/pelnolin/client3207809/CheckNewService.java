package com.pelnolin.client3207809;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.ServiceBinder;

/**
 * Background new-content check (PushType "http"): repeats CheckAlarmReceiver every "interval"
 * minutes of the local settings while it runs.
 */
public class CheckNewService extends Service {
	private final IBinder binder = new ServiceBinder(this);

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		long interval = Long.parseLong(getSharedPreferences(
				"com.pelnolin.client3207809_preferences", MODE_PRIVATE)
				.getString("interval", getString(com.pelnolin.client32078094878.R.string.default_interval)))
				* 60 * 1000;
		((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(
				AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + interval, interval, alarmIntent());
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarmIntent());
		super.onDestroy();
	}

	private PendingIntent alarmIntent() {
		return PendingIntent.getBroadcast(this, 0, new Intent(this,
				CheckAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
	}
}
