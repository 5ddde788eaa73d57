/*
 * Close-button handler for JavaScript alert dialogs; the click only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpAlertListener implements DialogInterface.OnClickListener {

	NoOpAlertListener(FileChooserChromeClient client) {}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) { }
}
