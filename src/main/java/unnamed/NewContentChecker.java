/*
 * Background thread that asks the server for content newer than the last ID stored in preferences,
 * saves any new last ID, and posts a notification when the reported count is non-zero. The request
 * URL combines ServerConfig's base URL, extension and common parameters. CheckResponse parses the
 * JSON reply, and its fields are copied into a NewContentInfo whose values become extras on the
 * notification's intent.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelnolin.client3207809.AlarmAlert;
import com.pelnolin.client3207809.CheckAlarmReceiver;
import com.pelnolin.client32078094878.R;

public final class NewContentChecker extends Thread
{
	private static final String TAG = "CheckNewService";

	private Context context;
	private CheckAlarmReceiver receiver;

	public NewContentChecker(CheckAlarmReceiver receiver,Context applicationContext)
	{
		this.receiver = receiver;
		this.context = applicationContext;
	}

	public final void run()
	{
		try
		{
			ApiHelper.logDebug(TAG, "Checking new content...");

			SharedPreferences prefs = context.getSharedPreferences("com.pelnolin.client3207809_preferences",Context.MODE_PRIVATE);

			boolean fvibrate = prefs.getBoolean("vibrate", false);

			// "0" is the starting ID when none has been saved.
			String oldLastId = prefs.getString("lastID", "0");
			String lastId = oldLastId;

			String baseUrl = ServerConfig.getBaseUrl(context, "");
            String url = baseUrl + "/content/NewCheck." + ServerConfig.extension + "?ZID="
                    + "0" + "&LastID=" + lastId + ServerConfig.getCommonParams(context);

			JsonObject json = NetworkHelper.getJsonWithCache(context, url, 0,false, true);
			CheckResponse response = new CheckResponse(json);

			NewContentInfo lastNewInfo = new NewContentInfo();
			lastNewInfo.newContent = response.content;
			// An empty lastId in the reply falls back to the stored one; a non-numeric value
			// throws and ends the run in the catch below.
			lastNewInfo.newLastId = Long.parseLong(response.lastId.equals("") ? lastId : response.lastId);

			lastNewInfo.newContent = response.content;
			lastNewInfo.zhuiType = response.zhuiType;
			lastNewInfo.zhuiId = response.zhuiId;

			ApiHelper.logDebug(TAG, "OK,LastID:" + response.lastId + ",newCount:" + response.newCount);

			if (response.result.success)
			{
				// The stored ID only advances when the reply succeeds and its lastId is neither
				// "0" nor empty; for example, a stored "41" and a reply of "57" saves "57".
				if((!response.lastId.equals("0")) && (!response.lastId.equals("")))
				{
					lastId=response.lastId;
					SharedPreferences.Editor ed = prefs.edit();
					ed.putString("lastID", lastId);
					ed.commit();
				}

				int newCount = response.newCount;

				ApiHelper.logDebug(TAG, "OK,LastID:" + lastId + ",newCount:" + newCount);

				if (newCount != 0)
				{
					// Adds to a static running total on the receiver class that is shared across
					// checks.
					CheckAlarmReceiver.newTotal += newCount;

					String contentTitle = context.getString(R.string.app_name);
					long when = System.currentTimeMillis();

					String newType = context.getString(R.string.new_);
					String appName = context.getString(R.string.app_name);
					String message = context.getString(R.string.message);
					CharSequence tickerText = newType + appName + message;

					CharSequence contentText = response.content;

					Intent notificationIntent = new Intent(context,AlarmAlert.class);

					Bundle bundle = new Bundle();

					bundle.putInt("SCID", lastNewInfo.scId);
					bundle.putInt("SoftID",lastNewInfo.softId);
					bundle.putLong("NewLastID",lastNewInfo.newLastId);
					bundle.putString("NewContent",lastNewInfo.newContent);
					bundle.putInt("ZhuiType",lastNewInfo.zhuiType);
					bundle.putInt("ZhuiID",lastNewInfo.zhuiId);

					notificationIntent.putExtras(bundle);
					// FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with
					// request code 0, so a tap opens AlarmAlert with the latest values.
					PendingIntent contentIntent = PendingIntent.getActivity(context,
							0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

					Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.icon32x32).setTicker(tickerText).setWhen(when)
							.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();

					notification.defaults |= Notification.DEFAULT_SOUND;

					if(fvibrate)
						notification.defaults |= Notification.DEFAULT_VIBRATE;

					notification.flags |= Notification.FLAG_AUTO_CANCEL;

					String msg = "Ready notify:"+newCount;
					ApiHelper.logDebug(TAG, msg);
					// The fixed notification ID of 1 makes each new notification replace the
					// previous one instead of stacking.
					receiver.notificationManager.notify(1, notification);
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, whether from the network, parsing or notifying, is logged and
			// swallowed, and the thread simply ends.
			ApiHelper.logDebug(TAG, "error2:" + e.getMessage());
		}
	}
}
