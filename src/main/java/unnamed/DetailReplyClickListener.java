/*
 * Turns the detail page's comment box into a reply to the tapped comment. It highlights and
 * focuses the box, fills it with an "@name:" prefix and puts the cursor after it. It then opens
 * the soft keyboard and records the parent and reply-to ids for the next post.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client32078094878.R;

final class DetailReplyClickListener implements
		android.view.View.OnClickListener {
	private DetailCommentAdapter adapter;
	private Comment comment;
	private int position;

	DetailReplyClickListener(DetailCommentAdapter adapter_, Comment comment_,
			int position_) {
		this.adapter = adapter_;
		this.comment = comment_;
		this.position = position_;
	}

	public final void onClick(View v) {
		adapter.detailView.getCommentInput(adapter.detailView).setBackgroundResource(
				R.drawable.bg_focus_border_edittext);
		adapter.detailView.getCommentInput(adapter.detailView).requestFocus();
		// The prefix is stored on the view before it is shown, so the stored prefix and the box
		// text are the same string.
		adapter.detailView.setReplyPrefix(adapter.detailView,
				"@" + this.comment.userName + ":");
		adapter.detailView.getCommentInput(adapter.detailView).setText(
				adapter.detailView.getReplyPrefix(adapter.detailView));
		// The cursor index is the name length plus two, for "@" and ":". A name "amy" gives
		// "@amy:" with the cursor at 5, its end.
		adapter.detailView.getCommentInput(adapter.detailView).setSelection(
				this.comment.userName.length() + 2);
		((InputMethodManager) adapter.detailView
				.getCommentInput(adapter.detailView).getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
				adapter.detailView.getCommentInput(adapter.detailView), 0);
		// Both ids are read from the list at the captured position, not from the captured comment
		// object.
		adapter.detailView.setParentId(adapter.detailView,
				((Comment) adapter.items.get(this.position)).targetId);
		adapter.detailView.setReplyToId(adapter.detailView,
				((Comment) adapter.items.get(this.position)).commentId);
	}
}
