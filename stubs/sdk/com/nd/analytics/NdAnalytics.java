// Stand-in for the NdAnalytics statistics SDK. Nothing is sent anywhere: sessions are not recorded.
package com.nd.analytics;

import android.content.Context;

public final class NdAnalytics {
	private NdAnalytics() {
	}

	public static void onStartSession(Context context) {
	}

	public static void onStopSession(Context context) {
	}
}
