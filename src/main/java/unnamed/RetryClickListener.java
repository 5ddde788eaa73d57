/*
 * Retry button of the startup error dialog: it sets the main activity's loading flag and runs the
 * content-loading task again on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.main;

final class RetryClickListener implements DialogInterface.OnClickListener
{
	private StartupErrorDialog dialog;

	RetryClickListener(StartupErrorDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		ApiHelper.printDebug("loadContent Start 5");
		main.setLoading(this.dialog.owner.activity, true);
		new Thread(main.getLoadContentRunnable(this.dialog.owner.activity)).start();
	}
}
