// Stand-in for the Baidu location SDK 3.x LocationClient. There is no GPS or cell network here:
// requestLocation reports the fix in the string resource "StubLocation" ("lat,lon"), posted to the
// main thread like a real fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option;
	private boolean started;

	public LocationClient(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public boolean isStarted() {
		return started;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	/** Returns 0 when a fix is on its way, 1 when the client is not started. */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		int id = context.getResources().getIdentifier("StubLocation", "string", context.getPackageName());
		String[] parts = context.getString(id).split(",");
		final BDLocation location = new BDLocation(Double.parseDouble(parts[0].trim()),
				Double.parseDouble(parts[1].trim()), 0f, 0f);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (started) {
					for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
						listener.onReceiveLocation(location);
					}
				}
			}
		});
		return 0;
	}
}
