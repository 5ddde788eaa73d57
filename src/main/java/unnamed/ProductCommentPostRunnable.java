package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Posts the comment off the UI thread and hands the result to the handler.
 */
final class ProductCommentPostRunnable implements Runnable{

	final ProductCommentSendClickListener host;
	
	ProductCommentPostRunnable(ProductCommentSendClickListener parent){
		this.host = parent;
	}
	
	@Override
	public final void run() {
		try{
			// If the reply keyword is gone from the input, or was never set, both reply ids drop
			// to 0 before posting.
			if(WeShopDetailPageView.getReplyPrefix(host.view)==null||WeShopDetailPageView.getCommentInput(host.view).getText().toString().indexOf(WeShopDetailPageView.getReplyPrefix(host.view))==-1){
				WeShopDetailPageView.setReplyToId(host.view,0);
				WeShopDetailPageView.setParentId(host.view,0);
			}
			CommentResult entry = ApiHelper.addComment(WeShopDetailPageView.getActivity(host.view), WeShopDetailPageView.getProductId(host.view), WeShopDetailPageView.getCommentInput(host.view).getText().toString(),WeShopDetailPageView.getReplyToId(host.view),WeShopDetailPageView.getParentId(host.view),WeShopDetailPageView.getProduct(host.view).ownerShop.ownerUid,"","");
			if(!entry.status.success){
				// Result views touch widgets, so they are posted to the handler rather than run
				// here.
				WeShopDetailPageView.getHandler(host.view).post(new ProductCommentFailedRunnable(this, entry));	
			}else{
				WeShopDetailPageView.getHandler(host.view).post(new ProductCommentPostedRunnable(this, entry));
			}
			WeShopDetailPageView.getLoadingDialog(host.view).dismiss();
		}catch(Exception e){
			e.printStackTrace();
			WeShopDetailPageView.getLoadingDialog(host.view).dismiss();
		}
	}

}
