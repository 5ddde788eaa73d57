/*
 * Registers this device's push token with the server when it has not been sent yet or has changed,
 * then starts the push service chosen by the PushType string resource. The "http" type starts the
 * check service. The "socket" type binds the token and starts the socket service. Each service is
 * started only if it is not already running. Any failure clears the saved token and the sent flag,
 * so the next run binds again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.zhui.push.TuisongService;

import com.pelnolin.client3207809.CheckNewService;
import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

/**
 * Initiate message push service.
 */
public final class PushServiceStarter implements Runnable {
	private Context context;

	/**
	 * Initiate PushServiceStarter.
	 * The current activity object is required for initiation.
	 * @param context an object of current activity.
	 */
	public PushServiceStarter(Context context) {
		this.context = context;
	}

	/**
	 * This method initiates message push service.
	 */
	public final void run() {
		try {
			JsonObject jsonString = null;
			ApiHelper.printDebug("mSPUtil.getBoolean(haveSend) = "
					+ main.getPreferences().getBoolean("haveSend"));
			ApiHelper.printDebug("mSPUtil.getString(TSID) = "
					+ main.getPreferences().getString("TSID"));
			ApiHelper.printDebug("TSID = " + main.tsid);
			// Binding happens when haveSend is false or the saved TSID differs from the current
			// one, and only for the "socket" type.
			if (!main.getPreferences().getBoolean("haveSend")
					|| !main.getPreferences().getString("TSID").equals(main.tsid)) {
				if (this.context.getString(R.string.PushType).equals("socket")) {
					ApiHelper.printDebug("sendToken");

					final Context context = this.context;
					final String TOKEN = main.tsid;
					final String url = new StringBuilder(ServerConfig.getBaseUrl(context,
							"")).append("/apns/Bind.").append(ServerConfig.extension)
							.append("?TOKEN=").append(TOKEN).append(
							ServerConfig.getCommonParams(context)).toString();
					jsonString = NetworkHelper.getJsonWithCache(context, url, 0, false,
							true);
					// Building the response is its only use; the token and the flag are saved once
					// this returns without throwing.
					new TokenResponse(jsonString);
					main.getPreferences().putString("TSID", main.tsid);
					main.getPreferences().putBoolean("haveSend", true);
					ApiHelper.printDebug("saveToken");
				}
			}

			ApiHelper.printDebug("startService");
			if (this.context.getString(R.string.PushType).equals("http")) {
				// The running service is looked up by class name, so this string must match the
				// service's full class name.
				if (!main.isServiceRunning(this.context,
						"com.pelnolin.client3207809.CheckNewService")) {
					this.context
							.startService(new Intent(this.context,
									CheckNewService.class));
				}
			}
			if (this.context.getString(R.string.PushType).equals(
					"socket")) {
				if (!main.isServiceRunning(this.context,
						"cn.zhui.push.TuisongService")) {
					this.context.startService(new Intent(this.context,
							TuisongService.class));
				}
			}
			ApiHelper.printDebug("startServiceOK");
		} catch (Exception e) {
			e.printStackTrace();
			main.getPreferences().putString("TSID", "");
			main.getPreferences().putBoolean("haveSend", false);
		}
	}
}
