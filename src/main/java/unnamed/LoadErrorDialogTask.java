/*
 * Posted by the HTML load task when loading throws. It shows the exception message in a dialog
 * whose retry button restarts the load and whose close button finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.CommodityDetailPageView;
import com.pelnolin.client32078094878.R;

final class LoadErrorDialogTask implements Runnable {

	final HtmlLoadTask task;
	private Exception error;

	LoadErrorDialogTask(HtmlLoadTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CommodityDetailPageView.getActivity(this.task.view)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
					.setMessage(error.getMessage()).setPositiveButton(R.string.retry, new ErrorRetryListener4(this))
					.setNegativeButton(R.string.close, new ErrorCloseListener3(this)).show();
		} catch (Exception e) {
			// A failure to build or show the dialog is only printed, so nothing escapes the
			// handler.
			e.printStackTrace();
		}
	}
}
