/*
 * Cancel button handler for the download prompt; it does nothing, and the AlertDialog closes
 * itself when the button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpDialogCancelListener implements DialogInterface.OnClickListener
{
	NoOpDialogCancelListener(ModuleDownloadListener moduleDownloadListener)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		
	}
}
