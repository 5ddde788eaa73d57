/*
 * Delete-button handler for a detail-page comment row. It keeps the adapter, the comment and its
 * position, and starts a new thread with the delete task on each tap.
 */
package unnamed;

import android.view.View;

final class DetailDeleteClickListener implements
		android.view.View.OnClickListener {

	final DetailCommentAdapter adapter;

	final Comment comment;

	final int position;

	DetailDeleteClickListener(DetailCommentAdapter commentListAdapter,
			Comment comment2, int position2) {
		this.adapter = commentListAdapter;
		this.comment = comment2;
		this.position = position2;
	}

	public final void onClick(View v) {
		new Thread(new DetailDeleteRunnable(this)).start();

	}

}
