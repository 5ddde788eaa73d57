/*
 * Applies a fetched OrderCountResult to the view. It runs from the fetcher's post to the view's
 * handler and reaches the view through that fetcher. It hides the panel, then handles each of five
 * counts (pay, ship, receive, comment, refund). A positive count shows its badge with the number,
 * and any other count hides it.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

final class OrderNumberUpdater implements Runnable {
    private OrderNumberFetcher fetcher; 
    private OrderCountResult result;
    OrderNumberUpdater(OrderNumberFetcher fetcher, OrderCountResult result) {
	   this.fetcher = fetcher;
	   this.result = result;
    }
    @Override
    public final void run() {
       // Hidden first, so the panel the header drag revealed goes away once fresh counts arrive.
       WeShopUserInfoView.getPanelView(this.fetcher.view).setVisibility(View.GONE);
       // The same rule repeats for every badge below: payCount 3 shows a badge reading "3", while
       // payCount 0 or below hides it.
       if (this.result.payCount > 0) {
          WeShopUserInfoView.getWaitPayBadge(fetcher.view).setVisibility(View.VISIBLE);
          // Joining with an empty string turns the int into its decimal text.
          WeShopUserInfoView.getWaitPayBadge(fetcher.view).setText("" + this.result.payCount);   
       } else {
          WeShopUserInfoView.getWaitPayBadge(fetcher.view).setVisibility(View.GONE); 
       }
       if (this.result.shipCount > 0) {
          WeShopUserInfoView.getWaitShipBadge(fetcher.view).setVisibility(View.VISIBLE);
          WeShopUserInfoView.getWaitShipBadge(fetcher.view).setText("" + this.result.shipCount);   
       } else {
          WeShopUserInfoView.getWaitShipBadge(fetcher.view).setVisibility(View.GONE); 
       }
       if (this.result.receiveCount > 0) {
          WeShopUserInfoView.getWaitReceiveBadge(fetcher.view).setVisibility(View.VISIBLE);
          WeShopUserInfoView.getWaitReceiveBadge(fetcher.view).setText("" + this.result.receiveCount);   
       } else {
          WeShopUserInfoView.getWaitReceiveBadge(fetcher.view).setVisibility(View.GONE); 
       }
       if (this.result.commentCount > 0) {
          WeShopUserInfoView.getWaitCommentBadge(fetcher.view).setVisibility(View.VISIBLE);
          WeShopUserInfoView.getWaitCommentBadge(fetcher.view).setText("" + this.result.commentCount);   
       } else {
          WeShopUserInfoView.getWaitCommentBadge(fetcher.view).setVisibility(View.GONE); 
       }
       if (this.result.refundCount > 0) {
          WeShopUserInfoView.getRefundBadge(fetcher.view).setVisibility(View.VISIBLE);
          WeShopUserInfoView.getRefundBadge(fetcher.view).setText("" + this.result.refundCount);   
       } else {
          WeShopUserInfoView.getRefundBadge(fetcher.view).setVisibility(View.GONE); 
       }
    }
}
