/*
 * Registers a user automatically. doInBackground builds the registration URL from ServerConfig and
 * the device name, fetches and parses the JSON, and records success and message. onPostExecute
 * then runs on the UI thread. It either stores the login and counts down the startup latch, or
 * posts a failure dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

// 注册新用户
public final class RegisterTask extends AsyncTask {
	/**
	 * Set in doInBackground, then read in onPostExecute and by RegisterFailRunnable.
	 */
	RegisterResponse result; // 注册结果
	Context context;
	private boolean success = false; // 是否注册成功
	private String message; // 注册返回的消息

	public RegisterTask(Context context) {
		this.context = context;
	}

	protected final Object doInBackground(Object[] params) {
		try {
			Context localContext = context;
			String url = ServerConfig.getBaseUrl(localContext, "") 
							+ "/passport/UserRegAuto." + ServerConfig.extension+ "?DevName="
							+ localContext.getString(R.string.DevName)
							+ ServerConfig.getCommonParams(localContext);
			result = new RegisterResponse(NetworkHelper.getJsonWithCache(localContext, url, 0, false,
							true));
			// If the request or parsing throws, success stays false, and result stays null when
			// the response object was never built.
			success = result.apiResult.success;

			message = result.apiResult.message;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Boolean.valueOf(success);
	}

	protected final void onPostExecute(Object resultObject) {
		if (success) {
			String password = null;
			// The login string goes to ServerConfig for later requests and is also saved below.
			ServerConfig.loginString = result.loginStr;
			password = result.password;
			
			// 未配置 AutoReg 时提示自动注册的账号和密码
			if (context.getString(R.string.AutoReg).equals("")) {
				new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32)
						.setTitle(message)
						.setMessage(context.getString(R.string.autoreg) + "："
								 +"\n\n" + context.getString(R.string.username) + "："
								+ result.username + context.getString(R.string.password)
								+ "：" + password+"\n\n"+context.getString(R.string.messagestring5)).show();
			}
			SharedPreferences.Editor editor = context.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
			editor.putString("loginstr", result.loginStr);
			editor.putString("username", result.username);
			editor.putString("password", password);
			// commit writes synchronously, so the stored values exist before onRegistered runs.
			editor.commit();
			main.registered = true;
			ApiHelper.printDebug("reg success");
			main.onRegistered(context);
			main.getStartupLatch().countDown();
			ApiHelper.logDebug("AppDebug", "latch.countDown()");
		} else if (result != null) {
			// When result is null after an exception, no dialog is shown and the startup latch is
			// not counted down here.
			main.getHandler().post(new RegisterFailRunnable(this));
		}
		super.onPostExecute(resultObject);
	}
}
