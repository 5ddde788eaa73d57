/*
 * Applies loaded comments to a detail page view: it recolors the title and summary, attaches the
 * page's comment adapter or builds one from the item's comments, then dismisses the loading dialog
 * and records load state 1. Every step reaches the page through the static accessors of
 * WeiboDetailPageView, using the detail view held by the parent listener's item.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

final class ApplyCommentsRunnable implements Runnable {

	private WeiboCommentTabClickListener parent;
	ApplyCommentsRunnable(WeiboCommentTabClickListener listener)
	{
		this.parent = listener;
	}
	
	@Override
	public void run() {
		WeiboDetailPageView.getTitleView(parent.item.detailView).setTextColor(parent.item.detailView.getResources().getColor(R.color.listtitlecolor));
		WeiboDetailPageView.getSummaryView(parent.item.detailView).setTextColor(parent.item.detailView.getResources().getColor(R.color.listsummarycolor));
		// An adapter already stored on the page is reattached as it is, so repeated runs do not
		// rebuild the list. A new adapter is built only when none exists.
		if(WeiboDetailPageView.getCommentAdapter(parent.item.detailView) != null)
			WeiboDetailPageView.getCommentListView(parent.item.detailView).setAdapter(WeiboDetailPageView.getCommentAdapter(parent.item.detailView));
		else 
		{	
			// With null or empty comments no adapter is set and the list is left unchanged, but
			// the dialog is still dismissed below.
			if(parent.item.data.comments != null && parent.item.data.comments.comments.size() > 0)
			{
				WeiboDetailPageView.setCommentAdapter(parent.item.detailView, new CommentAdapter(parent.item.detailView, parent.item.activity, parent.item.data.comments.comments));
				
				if(parent.item.data.comments.moreAction != null)
				{
					// The adapter keeps the list it was given by reference, so this SeeMoreItem is
					// also appended to the item's own comment list. moreAction is stored on the
					// page view next to it.
					WeiboDetailPageView.getCommentAdapter(parent.item.detailView).items.add(new SeeMoreItem(WeiboDetailPageView.getActivity(parent.item.detailView).getString(R.string.seemore)));
					WeiboDetailPageView.setMoreAction(parent.item.detailView, parent.item.data.comments.moreAction);
				}
				WeiboDetailPageView.getCommentListView(parent.item.detailView).setAdapter(WeiboDetailPageView.getCommentAdapter(parent.item.detailView));
			}
		}
		WeiboDetailPageView.getLoadingDialog(parent.item.detailView).dismiss();
		WeiboDetailPageView.setLoadState(parent.item.detailView, (byte) 1);
	}

}
