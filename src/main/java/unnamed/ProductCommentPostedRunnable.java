package unnamed;

import android.view.View;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

import java.util.ArrayList;

/**
 * After a comment is posted, clears and unfocuses the input, shows the new comment first in the
 * short list, and switches to tab 0.
 */
final class ProductCommentPostedRunnable implements Runnable {

	private ProductCommentPostRunnable task;
	private CommentResult result;
	
	ProductCommentPostedRunnable(ProductCommentPostRunnable task, CommentResult result){
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopDetailPageView.getCommentInput(task.host.view).setText("");
		WeShopDetailPageView.getInputMethodManager(task.host.view).hideSoftInputFromWindow(WeShopDetailPageView.getCommentInput(task.host.view).getWindowToken(), 0);
		WeShopDetailPageView.getCommentInput(task.host.view).setBackgroundResource(R.drawable.bg_border_edittext);
		WeShopDetailPageView.getCommentInput(task.host.view).clearFocus();
		// A product without comment info gets an empty one, so the else branch below creates the
		// list and its adapter.
		if(WeShopDetailPageView.getProduct(task.host.view).commentInfo==null){
			WeShopDetailPageView.getProduct(task.host.view).commentInfo=new WeShopItemInfo.CommentInfo(new JsonObject());
		}
		// A null or empty list is handled in the else branch, which creates the list and its
		// adapter.
		if(WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments!=null&&WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments.size()>0){
			// With 1 or 2 comments the new one is simply prepended, giving at most 3.
			if(WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments.size()>0&&WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments.size()<=2){
				WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments.add(0, result.comment);				
				WeShopDetailPageView.getCommentAdapter(task.host.view).notifyDataSetChanged();
			}else{
				// Drops the third entry before prepending, so a list of 3 stays 3. For example
				// [a,b,c] becomes [new,a,b].
				WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments.remove(2);
				WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments.add(0, result.comment);				
				WeShopDetailPageView.getCommentAdapter(task.host.view).notifyDataSetChanged();
			}
		}else{
			// The comment view and adapter are created here because no list existed to notify.
			WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments = new ArrayList<Comment>();
			WeShopDetailPageView.getCommentView(task.host.view).setVisibility(View.VISIBLE);
			WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments.add(result.comment);
			WeShopDetailPageView.setCommentAdapter(task.host.view,new DetailCommentAdapter(task.host.view, WeShopDetailPageView.getProduct(task.host.view).commentInfo.comments));
			WeShopDetailPageView.getCommentView(task.host.view).setAdapter(WeShopDetailPageView.getCommentAdapter(task.host.view));
		}
		task.host.view.setTab(0);
	}

}
