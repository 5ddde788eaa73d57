/*
 * Delete-button handler for one comment-list row. It keeps the adapter, the comment and its
 * position, and starts a new thread running the delete task on each tap.
 */
package unnamed;

import android.view.View;

final class CommentDeleteClickListener implements
		android.view.View.OnClickListener {

	final CommentListAdapter adapter;

	final Comment comment;

	final int position;

	CommentDeleteClickListener(CommentListAdapter commentListAdapter,
			Comment comment2, int position2) {
		this.adapter = commentListAdapter;
		this.comment = comment2;
		this.position = position2;
	}

	public final void onClick(View v) {
		new Thread(new CommentDeleteRunnable(this)).start();

	}

}
