/*
 * Dialog button handler that starts a registration task for the activity of the controller that
 * owns the prompt dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegisterClickListener implements DialogInterface.OnClickListener
{
	private StartupPromptDialog dialog;

	AutoRegisterClickListener(StartupPromptDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		new RegisterTask(this.dialog.owner.activity).execute();
	}
}
