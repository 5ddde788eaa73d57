/*
 * Turns the comment list's input box into a reply to the tapped comment. It highlights and focuses
 * the box, fills it with an "@name:" keyword and puts the cursor after it. It then opens the soft
 * keyboard and records the reply-to and parent ids from the list entry at the captured position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client32078094878.R;

final class ReplyClickListener implements android.view.View.OnClickListener {
	private CommentListAdapter adapter;
	private Comment comment;
	private int position;

	ReplyClickListener(CommentListAdapter adapter_, Comment comment_,
			int position_) {
		this.adapter = adapter_;
		this.comment = comment_;
		this.position = position_;
	}

	public final void onClick(View v) {
		adapter.listView.getInputView(adapter.listView).setBackgroundResource(
				R.drawable.bg_focus_border_edittext);
		adapter.listView.getInputView(adapter.listView).requestFocus();
		// The keyword is stored on the view first, so the box shows exactly the stored string.
		adapter.listView.setKeyword(adapter.listView,
				"@" + this.comment.userName + ":");
		adapter.listView.getInputView(adapter.listView).setText(adapter.listView.getKeyword(adapter.listView));
		// Two is added for "@" and ":". For the name "amy", "@amy:" has length 5 and the cursor
		// lands at its end.
		adapter.listView.getInputView(adapter.listView).setSelection(
				this.comment.userName.length() + 2);
		((InputMethodManager) adapter.listView.getInputView(adapter.listView)
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(adapter.listView.getInputView(adapter.listView), 0);
		// The ids come from the list at the captured position, not from the captured comment
		// object.
		adapter.listView.setReplyToId(adapter.listView,
				((Comment) adapter.items.get(this.position)).targetId);
		adapter.listView.setParentId(adapter.listView,
				((Comment) adapter.items.get(this.position)).commentId);
	}
}
