/*
 * Dialog button handler that finishes the activity of the controller that owns the error dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseAppClickListener implements DialogInterface.OnClickListener
{
	private StartupErrorDialog dialog;

	CloseAppClickListener(StartupErrorDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		this.dialog.owner.activity.finish();
	}
}
