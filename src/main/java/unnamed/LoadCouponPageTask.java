/*
 * Fetches one page of 20 coupons for the page index the activity holds and merges it into the
 * activity's coupon list. The response is stored in the activity first. Its page info then updates
 * the page index and count, which set the list's noMoreData flag and decide whether the page
 * replaces or extends the list. The UI step goes to the activity's handler:
 * ShowMoreCouponsRunnable when coupons are held, ShowEmptyViewOnPageRunnable otherwise.
 */
package unnamed;

import android.content.Context;

import com.pelnolin.client3207809.MyCouponActivity;

public final class LoadCouponPageTask implements Runnable{
    
    final MyCouponActivity activity;
    
    public LoadCouponPageTask(MyCouponActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        try {
            
            Context context = MyCouponActivity.getContext(this.activity);
            // Requests whatever page index the activity holds when this runs.
            int currentPage = MyCouponActivity.getPageIndex(activity);
            String getCouponApi = ServerConfig.getBaseUrl(context, "") + "/weshop/coupon/wsusercouponlist.json"
                + "?&CurrentPage=" + currentPage + "&PageSize=20" + ServerConfig.getCommonParams(context);
            MyCouponActivity.setCouponData(this.activity, new CouponListResponse(NetworkHelper.getJsonWithCache(context, getCouponApi, 0, true, false)));
            if (MyCouponActivity.getCouponData(this.activity).result.success) {
                if (MyCouponActivity.getCouponData(this.activity).pageInfo != null) {
                    // The server's page info replaces the local values, so the checks below use
                    // the page the server actually returned.
                    MyCouponActivity.setPageIndex(activity, MyCouponActivity.getCouponData(this.activity).pageInfo.currentPage);
                    MyCouponActivity.setPageCount(activity, MyCouponActivity.getCouponData(this.activity).pageInfo.pageCount);
                }
                // On the last page, e.g. index 3 of 3, the list is told there is no more data.
                // Without page info, the stored values are compared as they were.
                if (MyCouponActivity.getPageIndex(this.activity) == MyCouponActivity.getPageCount(this.activity))
                	MyCouponActivity.getListView(activity).noMoreData = true;
                else
                	MyCouponActivity.getListView(activity).noMoreData = false;

                // Page 1 replaces the list and later pages append to it, e.g. page 2 adds its 20
                // entries after those of page 1.
                if (MyCouponActivity.getPageIndex(activity) > 1)
                	MyCouponActivity.getCoupons(activity).addAll(MyCouponActivity.getCouponData(this.activity).coupons);
                else 
                	MyCouponActivity.setCoupons(this.activity, MyCouponActivity.getCouponData(this.activity).coupons);
                
                // extraCoupons are appended after the page entries on every page that carries
                // them.
                if (MyCouponActivity.getCouponData(this.activity).extraCoupons != null && MyCouponActivity.getCouponData(this.activity).extraCoupons.size() > 0)
                	MyCouponActivity.getCoupons(activity).addAll(MyCouponActivity.getCouponData(this.activity).extraCoupons);
                if (MyCouponActivity.getCoupons(activity) != null && MyCouponActivity.getCoupons(activity).size() > 0) {
                    MyCouponActivity.getHandler(this.activity).post(new ShowMoreCouponsRunnable(this));
                } else MyCouponActivity.getHandler(activity).post(new ShowEmptyViewOnPageRunnable(this));

            }

        } catch (Exception e) {
            // After an exception, the list already held is still shown if it is non-empty;
            // otherwise the empty view appears.
            e.printStackTrace();
            if (MyCouponActivity.getCoupons(activity) != null && MyCouponActivity.getCoupons(activity).size() > 0) {
                MyCouponActivity.getHandler(this.activity).post(new ShowMoreCouponsRunnable(this));
            } else MyCouponActivity.getHandler(activity).post(new ShowEmptyViewOnPageRunnable(this));
        }
    }
}
