/*
 * Dismisses the dialog whose button was pressed. The long-click listener given to the constructor
 * is not kept.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	DismissDialogListener(ItemLongClickListener itemLongClickListener) {

	}

	@Override
	public final void onClick(DialogInterface view, int which) {
		view.dismiss();
	}
}
