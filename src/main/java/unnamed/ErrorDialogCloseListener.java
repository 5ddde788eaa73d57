/*
 * Close button handler for the load-error dialog; it finishes the activity that hosts the grid
 * whose load failed.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGridView;

final class ErrorDialogCloseListener implements DialogInterface.OnClickListener {
	private ErrorDialogTask owner;

	ErrorDialogCloseListener(ErrorDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CListGridView.getActivity(owner.owner.grid).finish();
	}
}
