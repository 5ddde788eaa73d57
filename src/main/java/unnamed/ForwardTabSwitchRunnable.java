package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

/**
 * The delayed half of the switch to tab 2. It runs from the root view's post queue while the
 * loading dialog is showing.
 */
final class ForwardTabSwitchRunnable implements Runnable {
	private ForwardTabClickListener listener;
	ForwardTabSwitchRunnable(ForwardTabClickListener listener) {
		this.listener = listener;
	}
    @Override
    public final void run() {
        // Colours are swapped from bind time. The forward label takes the title colour and the
        // comment label the summary colour.
        WeiboDetailPageView.getForwardTextView(this.listener.binder.detailView).setTextColor(this.listener.binder.detailView.getResources().getColor(R.color.listtitlecolor));
        WeiboDetailPageView.getCommentTextView(this.listener.binder.detailView).setTextColor(this.listener.binder.detailView.getResources().getColor(R.color.listsummarycolor));
        // The forward adapter is built once and reused on later switches, so the "see more" row
        // and addForwardItems are not repeated.
        if (WeiboDetailPageView.getForwardAdapter(this.listener.binder.detailView) == null) {
  	       // With no forward items the list keeps its old adapter, but the tab state still becomes
  	       // 2 below.
  	       if (this.listener.binder.data.forwardSection != null && this.listener.binder.data.forwardSection.items.size() > 0) {
              WeiboDetailPageView.setForwardAdapter(this.listener.binder.detailView, new CommentAdapter(this.listener.binder.detailView, this.listener.binder.activity, this.listener.binder.data.forwardSection.items));
              if (this.listener.binder.data.forwardSection.moreLink != null) {
                WeiboDetailPageView.getForwardAdapter(this.listener.binder.detailView).items.add(new SeeMoreItem(WeiboDetailPageView.getActivity(this.listener.binder.detailView).getString(R.string.seemore))); 
                WeiboDetailPageView.addForwardItems(this.listener.binder.detailView, this.listener.binder.data.forwardSection.moreLink); 
              }
              WeiboDetailPageView.getListView(this.listener.binder.detailView).setAdapter(WeiboDetailPageView.getForwardAdapter(this.listener.binder.detailView));
  	       }
        } else {
           WeiboDetailPageView.getListView(this.listener.binder.detailView).setAdapter(WeiboDetailPageView.getForwardAdapter(this.listener.binder.detailView));	
        }
        WeiboDetailPageView.getLoadingDialog(this.listener.binder.detailView).dismiss();
        // This is set last, so a second tap before this runs still passes the check in
        // ForwardTabClickListener and schedules another switch.
        WeiboDetailPageView.setTabState(this.listener.binder.detailView, (byte) 2);
    }
}
