package unnamed;

import android.view.View;

/**
 * Handles a tap on the approval area. It shows the progress dialog, then sends the request on a
 * new thread only when the network is available.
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
		adapter.listView.getProgressDialog(adapter.listView).show();

		if (!DensityUtil.isNetworkAvailable(adapter.activity)) {
			return;
		}
		new Thread(new ApprovalRunnable(this)).start();
	}

}
