/*
 * Retry button handler for the load-error dialog: it shows the grid's progress dialog again and
 * starts the grid's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGridView;

final class ErrorDialogRetryListener implements
		DialogInterface.OnClickListener {
	private ErrorDialogTask owner;

	ErrorDialogRetryListener(ErrorDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// GridQueryTask dismisses this progress dialog again if the retried load throws.
		CListGridView.getProgressDialog(owner.owner.grid).show();
		new Thread(CListGridView.getLoadTask(owner.owner.grid)).start();
	}
}
