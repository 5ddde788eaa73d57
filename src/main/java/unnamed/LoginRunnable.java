/*
 * Performs the login request on a worker thread. The UserLogin URL is built from the server base
 * address, the configured extension, the URL-encoded credentials and the common parameters, and
 * the JSON reply is parsed into a LoginResult. On success the token goes into ServerConfig and the
 * login preferences, then the activity returns RESULT_OK and finishes. A failure or an exception
 * instead posts a toast runnable to the activity's handler, because toasts must be shown on the UI
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelnolin.client3207809.LoginActivity;

import java.net.URLEncoder;

final class LoginRunnable implements Runnable {
	final LoginClickListener owner;
	private String username;
	private String password;

	LoginRunnable(LoginClickListener owner, String username, String password) {
		this.owner = owner;
		this.username = username;
		this.password = password;
	}

	public final void run() {
		try {
			LoginActivity activity = this.owner.owner.activity;
			String username = this.username;
			String password = this.password;
			String apiUrl = ServerConfig.getBaseUrl(activity, "")
					+ "/passport/UserLogin." + ServerConfig.extension
					+ "?u=" + URLEncoder.encode(username) + "&p="
					+ URLEncoder.encode(password)
					+ ServerConfig.getCommonParams(activity);

			LoginResult result = new LoginResult(NetworkHelper.getJsonWithCache(activity, apiUrl,
					0, false, true));

			if (result.status.success) {
				// The token is set in memory before it is saved, so later requests in this process
				// can use it right away.
				ServerConfig.loginString = result.token;
				SharedPreferences.Editor shareEdit = this.owner.owner.activity
						.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				shareEdit.putString("loginstr", result.token);
				shareEdit.putString("username", this.username);
				shareEdit.putString("password", "");
				shareEdit.commit();
				this.owner.owner.activity.setResult(Activity.RESULT_OK);
				this.owner.owner.activity.finish();
			} else {
				LoginActivity.getHandler(this.owner.owner.activity).post(
						new LoginResultToast(this, result));
			}
		} catch (Exception error) {
			LoginActivity.getHandler(this.owner.owner.activity).post(
					new LoginExceptionToast(this, error));
		}
	}
}
