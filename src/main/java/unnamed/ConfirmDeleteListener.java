/*
 * Positive button of the delete confirmation: dismisses the dialog, then starts the delete request
 * on a new thread with the clicked view kept for the later fade-out.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DeleteClickListener deleteClick;
	final View view;
	
	ConfirmDeleteListener(DeleteClickListener deleteClick, View view) {
		this.deleteClick = deleteClick;
		this.view = view;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		new Thread(new DeleteCartTask(this)).start();
	}
}
