/*
 * Opens the commenter's page from an avatar tap on the detail page. It launches action type 200009
 * only for a positive userId; a zero or negative id does nothing.
 */
package unnamed;

import android.view.View;

final class DetailUserClickListener implements
		android.view.View.OnClickListener {

	private DetailCommentAdapter adapter;
	private Comment comment;

	DetailUserClickListener(DetailCommentAdapter adapter_, Comment comment_) {
		this.adapter = adapter_;
		this.comment = comment_;
	}

	public final void onClick(View v) {
		if (this.comment.userId > 0) {
			ActionItem actionItem = new ActionItem();
			actionItem.actionType = 200009;
			// The parameter is appended text; userId 15 gives "&hpUid=15".
			actionItem.actionParam = ("&hpUid=" + this.comment.userId);
			ActionLauncher.startActionFromContext(adapter.detailView.getActivity(adapter.detailView),
					actionItem, null);
		}
	}
}
