/*
 * Startup path for apps whose content is bundled web pages. It applies window flags, title and
 * orientation from cordovaConfig, schedules SplashHider to run after the splash delay, and loads
 * the configured start page from the bundled www assets into the web view.
 */
package unnamed;

import android.os.Handler;
import android.view.WindowManager;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

import org.apache.cordova.CordovaWebView;

public final class SplashLauncher implements Runnable
{
	final main activity;

	public SplashLauncher(main activity)
	{
		this.activity = activity;
	}

	public final void run()
	{
		if (main.getAppConfig(this.activity).cordovaConfig.fullScreen)
		{
			this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			// Otherwise fullscreen is explicitly forbidden and a title is set.
			this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else
		{
			this.activity.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			this.activity.setTitle(R.string.ready2load);
		}
		if (main.getAppConfig(this.activity).cordovaConfig.landscape)
		{
			// 0 and 1 are the platform's landscape and portrait orientation values. Landscape wins
			// when both flags are set; with neither set, orientation is left unchanged.
			this.activity.setRequestedOrientation(0);
		}
		else if (main.getAppConfig(this.activity).cordovaConfig.portrait)
		{
			this.activity.setRequestedOrientation(1);
		}

		int delaytime = main.getAppConfig(this.activity).cordovaConfig.splashDelay;
		// Zero or negative delays become 3000 ms, so a configured 0 still shows the splash for
		// three seconds.
		if (delaytime <= 0)
		{
			delaytime = 3000;
		}
		// The Handler binds to the calling thread's Looper, so this must run on a Looper thread.
		// The page starts loading while the splash is still visible.
		new Handler().postDelayed(new SplashHider(this), delaytime);
		this.activity.cordovaWebView = ((CordovaWebView)this.activity.findViewById(R.id.cordovaWebView));
		this.activity.cordovaWebView.loadUrl("file:///android_asset/www/" + main.getAppConfig(this.activity).cordovaConfig.startPage);
	}
}
