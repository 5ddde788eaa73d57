/*
 * Runnable posted by SplashLauncher after the splash delay. It hides the splash view and shows the
 * view that holds the web content.
 */
package unnamed;

import com.pelnolin.client32078094878.R;

final class SplashHider implements Runnable
{
	private SplashLauncher launcher;

	SplashHider(SplashLauncher launcher)
	{
		this.launcher = launcher;
	}

	public final void run()
	{
		this.launcher.activity.findViewById(R.id.splash).setVisibility(android.view.View.GONE);
		this.launcher.activity.findViewById(R.id.cordovaView).setVisibility(android.view.View.VISIBLE);
	}
}
