/*
 * Dialog button handler that finishes the detail page's activity, reaching the page view through
 * the load-error dialog task and its HTML load task.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class ErrorCloseListener3 implements DialogInterface.OnClickListener {

	private LoadErrorDialogTask dialogTask;

	ErrorCloseListener3(LoadErrorDialogTask dialogTask) {
		this.dialogTask = dialogTask;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageView.getActivity(this.dialogTask.task.view).finish();
	}
}
