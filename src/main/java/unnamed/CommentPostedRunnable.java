/*
 * Runs on the handler after a comment is accepted: it hides the keyboard, resets the input box and
 * puts the returned comment at the top of the list.
 */
package unnamed;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopCommentListView;

final class CommentPostedRunnable implements Runnable{

	private SubmitCommentRunnable task;
	private CommentResult result;
	
	CommentPostedRunnable(SubmitCommentRunnable task, CommentResult result){
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.getInputMethodManager(task.host).hideSoftInputFromWindow(WeShopCommentListView.getInputView(task.host).getWindowToken(), 0);
		WeShopCommentListView.getInputView(task.host).setText("");
		WeShopCommentListView.getInputView(task.host).setBackgroundResource(R.drawable.bg_border_edittext);
		WeShopCommentListView.getInputView(task.host).clearFocus();		
		// Index 0 puts the new comment first; the adapter must already exist for the notify call.
		WeShopCommentListView.getItems(task.host).add(0, result.comment);
		WeShopCommentListView.getAdapter(task.host).notifyDataSetChanged();			
	}
}
