/*
 * Background startup step that reads the saved login string from the "login" preferences and
 * chooses how to continue. With a stored login it initialises the user and releases the startup
 * latch itself. Without one it posts either a registration prompt or an auto-register runnable to
 * the main handler. It then blocks on the latch and calls onLoginSuccess if a login string is set
 * by then. Any exception clears loading and posts an error dialog.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

public final class StartupController implements Runnable
{
	final main activity;

	public StartupController(main activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		try
		{
			ApiHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_First");

			main.getHandler().post(new LaunchTextUpdater(this));

			SharedPreferences loginsp = this.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
			PrefsStore loginPref = new PrefsStore(loginsp);
			main.setLoginPrefs(this.activity, loginPref);

			String loginstr = main.getLoginPrefs(this.activity).getString("loginstr");
			// Published before branching, so the prompt and auto-register paths start with the
			// stored value, which is empty there.
			ServerConfig.loginString = loginstr;
			// The static registered flag lets this branch run only once per process. A later run
			// with a stored login takes the last else branch instead.
			if ((!loginstr.equals("")) && (!main.registered))
			{
				ApiHelper.printDebug("has reg");
				main.registered = true;
				ServerConfig.loginString = loginstr;

				main.initUser(this.activity);
				main.getStartupLatch().countDown();
				ApiHelper.logDebug("ZhuiDebug", "latch.countDown()");
			}
			else
			{
				// With no stored login, the AutoReg string resource decides: empty prompts the
				// user, non-empty registers automatically. Neither path counts down the latch
				// here, so what the posted runnable starts must release it, or the await below
				// never returns.
				if ((loginstr.equals("")) && (this.activity.getString(R.string.AutoReg).equals("")))
				{
					ApiHelper.printDebug("no reg,no reg");
					main.getHandler().post(new StartupPromptDialog(this));
				}
				else if ((loginstr.equals("")) && (!this.activity.getString(R.string.AutoReg).equals("")))
				{
					ApiHelper.printDebug("no reg,auto reg");
					main.getHandler().post(new AutoRegisterRunnable(this));
				}
				else
				{
					ApiHelper.printDebug("has login");
					ServerConfig.loginString = loginstr;
					main.initUser(this.activity);
					main.getStartupLatch().countDown();

					ApiHelper.logDebug("ZhuiDebug", "latch.countDown()");
				}
			}

			ApiHelper.logDebug("ZhuiDebug", "latch.await()");

			main.getStartupLatch().await();
			ApiHelper.logDebug("ZhuiDebug", "username = " + loginsp.getString("username", ""));

			// ServerConfig.loginString is read again here, not loginstr, so a login set while
			// waiting, such as by registration, also triggers onLoginSuccess.
			if (!ServerConfig.loginString.equals("")) 
			{
				// 登录成功
				main.onLoginSuccess(this.activity);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// The return skips the closing load-end log.
			main.setLoading(this.activity, false);

			main.getHandler().post(new StartupErrorDialog(this, e));
			return;
		}
		ApiHelper.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_End");
	}
}
