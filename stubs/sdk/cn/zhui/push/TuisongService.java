// Stand-in for the push SDK's cn.zhui.push.TuisongService (the builder platform's push service).
// No push server is reachable here: connect and poll do nothing and the message queues stay empty.
package cn.zhui.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Vector;

import unnamed.ApiHelper;

public class TuisongService extends Service {
	/** Keep-alive messages seen, raised per repeat (TuisongMessage). */
	public static Vector b = new Vector();
	/** Messages waiting for their acknowledgement (PushMessage). */
	public static Vector<ApiHelper> pendingMessages = new Vector<ApiHelper>();

	public static void connect(TuisongService service) {
	}

	public static void poll(TuisongService service) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
