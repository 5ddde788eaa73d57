/*
 * Submits the input box text as a comment on a worker and posts a success or failure runnable to
 * the list view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class SubmitCommentRunnable implements Runnable{

	final WeShopCommentListView host;
	
	public SubmitCommentRunnable(WeShopCommentListView host){
		this.host = host;
	}
	
	@Override
	public final void run() {
		try{
			// The source and parent ids come from the second and third '&' parts of the request
			// URL, e.g. 'p?a=1&sid=42&pid=7' gives 42 and 7.
			String[] arry = WeShopCommentListView.getRequest(host).url.split("&");
			long sourceId = Long.parseLong(arry[1].split("=")[1]);
			long parentId = Long.parseLong(arry[2].split("=")[1]);
			
			// If no keyword is set or the text no longer contains it, the reply and parent ids are
			// reset to 0.
			if(WeShopCommentListView.getKeyword(host)==null||WeShopCommentListView.getInputView(host).getText().toString().indexOf(WeShopCommentListView.getKeyword(host))==-1){
				WeShopCommentListView.setReplyToId(host,0);
				WeShopCommentListView.setParentId(host,0);			
			}
			
			CommentResult result = ApiHelper.addComment(WeShopCommentListView.getContext(host), sourceId, WeShopCommentListView.getInputView(host).getText().toString(),WeShopCommentListView.getParentId(host),WeShopCommentListView.getReplyToId(host),parentId,"","");
			
			if (result.status.success) {
				
				WeShopCommentListView.getHandler(host).post(new CommentPostedRunnable(this,result));
								
			} else {
				WeShopCommentListView.getHandler(host).post(new CommentFailedRunnable(this,result));				
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
