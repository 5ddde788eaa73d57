/*
 * LoadTask posts this to the list view's handler after a load throws. It shows an alert with the
 * exception message and offers retry (RetryOnClickListener) or close (FinishOnClickListener).
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client32078094878.R;

final class ErrorDialogRunnable implements Runnable {
	final LoadTask outer;
	private Exception error;

	ErrorDialogRunnable(LoadTask task, Exception ex) {
		outer = task;
		error = ex;
	}

	@Override
	public void run() {
		// Any exception from building or showing the dialog is swallowed, and no dialog appears in
		// that case.
		try {
			// 声明处理完错误信息后应该采取的动作（重试或完成)
			new AlertDialog.Builder(CListView.getActivity(outer.listView)).setIcon(
					R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(error.getMessage())
					.setPositiveButton(R.string.retry, new RetryOnClickListener(this)).setNegativeButton(
							R.string.close, new FinishOnClickListener(this)).show();
		} catch (Exception e) {
			// intercept for timing
		}
	}
}
