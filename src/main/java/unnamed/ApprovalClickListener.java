package unnamed;

import android.view.View;

/**
 * Handles a tap on the approval area. Only when the network is available it shows the progress
 * dialog and sends the request on a new thread.
 */
final class ApprovalClickListener implements
		android.view.View.OnClickListener {

	final CommentListAdapter adapter;

	final Comment comment;

	final CommentViewHolder2 holder;

	ApprovalClickListener(CommentListAdapter commentListAdapter,
			Comment comment2, CommentViewHolder2 holder2) {
		this.adapter = commentListAdapter;
		this.comment = comment2;
		this.holder = holder2;
	}

	public final void onClick(View v) {
		if (!DensityUtil.isNetworkAvailable(adapter.activity)) {
			return;
		}
		adapter.listView.getProgressDialog(adapter.listView).show();
		new Thread(new ApprovalRunnable(this)).start();
	}

}
