/*
 * Retries a failed detail load by showing the page's progress dialog again and starting the view's
 * HTML load task on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class ErrorRetryListener4 implements DialogInterface.OnClickListener {

	private LoadErrorDialogTask dialogTask;

	ErrorRetryListener4(LoadErrorDialogTask dialogTask) {
		this.dialogTask = dialogTask;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageView.getProgressDialog(this.dialogTask.task.view).show();
		new Thread(CommodityDetailPageView.getHtmlLoadTask(this.dialogTask.task.view)).start();
	}
}
