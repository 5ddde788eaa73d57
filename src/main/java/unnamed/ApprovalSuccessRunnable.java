/*
 * Runs on the UI thread after a successful approval. It closes the progress dialog, raises the
 * approval count by one, rewrites the row's label and toasts the server's message.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class ApprovalSuccessRunnable implements Runnable {

	private ApprovalRunnable task;

	private ApiResult result;

	ApprovalSuccessRunnable(ApprovalRunnable listener, ApiResult result) {
		this.task = listener;
		this.result = result;
	}

	public final void run() {
		task.listener.adapter.listView.getProgressDialog(
				task.listener.adapter.listView).dismiss();
		// The count lives on the shared Comment object, so later rebinds of this row by the
		// adapter show the new total as well.
		task.listener.comment.approvalCount++;
		task.listener.holder.replyText
				.setText(task.listener.adapter.activity.getResources()
						.getString(R.string.approval)
						+ " " + task.listener.comment.approvalCount);
		Toast.makeText(task.listener.adapter.listView.getContext(),
				result.message, Toast.LENGTH_SHORT).show();
	}
}
