/*
 * Shows a dialog reporting a failed grid load with the exception's message, with Retry and Close
 * buttons. Both button listeners reach the grid through this task's owner.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.CListGridView;
import com.pelnolin.client32078094878.R;

final class ErrorDialogTask implements Runnable {
	private Exception exception;
	final GridQueryTask owner;

	ErrorDialogTask(GridQueryTask owner, Exception exception) {
		this.owner = owner;
		this.exception = exception;
	}

	@Override
	public final void run() {
		// Any Exception thrown while building or showing the dialog is caught here, so none
		// escapes run.
		try {
			new AlertDialog.Builder(CListGridView.getActivity(owner.grid))
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt)
					.setMessage(exception.getMessage())
					.setPositiveButton(R.string.retry,
							new ErrorDialogRetryListener(this))
					.setNegativeButton(R.string.close,
							new ErrorDialogCloseListener(this)).show();
		} catch (Exception e) {
		}
	}
}
