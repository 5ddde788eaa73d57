/*
 * Retry button for the load error dialog: it starts the list view's LoadTask again on a new
 * background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListView;

final class RetryOnClickListener implements DialogInterface.OnClickListener {
	private ErrorDialogRunnable outer;

	RetryOnClickListener(ErrorDialogRunnable dialogRunnable) {
		outer = dialogRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		(new Thread(CListView.getLoadTask(outer.outer.listView))).start();
	}

}
