/*
 * Close button for the load error dialog: it finishes the activity of the list view, reached
 * through the dialog runnable's LoadTask.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListView;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
	private ErrorDialogRunnable outer;

	FinishOnClickListener(ErrorDialogRunnable dialogRunnable) {
		outer = dialogRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		CListView.getActivity(outer.outer.listView).finish();
	}
}
