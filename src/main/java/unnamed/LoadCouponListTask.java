/*
 * Loads the coupon list with query ft=-2 in the background and stores it in the activity as
 * usedCoupons. It then posts ShowCouponListRunnable or ShowEmptyViewRunnable to the activity's
 * handler. A failed status or an exception posts nothing, so the views stay as they were.
 */
package unnamed;

import android.content.Context;

import com.pelnolin.client3207809.MyCouponActivity;

public final class LoadCouponListTask implements Runnable{
    
    /**
     * Package-visible so the posted runnables can reach the activity.
     */
    final MyCouponActivity activity;
    
    public LoadCouponListTask(MyCouponActivity activity){
        super();
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        try {
            final Context context = MyCouponActivity.getContext(activity);
            String getCouponApi = ServerConfig.getBaseUrl(context, "") 
                    + "/weshop/coupon/wsusercouponlist.json?ft=-2" + ServerConfig.getCommonParams(context);
            CouponListResponse result = new CouponListResponse(NetworkHelper.getJsonWithCache(context, getCouponApi, 0, true, false));
            if (result.result.success) {
              // Stored before the check, so the runnable later reads the same list from the
              // activity.
              MyCouponActivity.setUsedCoupons(activity, result.coupons);
                // A null list and an empty list both lead to the empty view.
                if (MyCouponActivity.getUsedCoupons(activity) != null && MyCouponActivity.getUsedCoupons(activity).size() > 0) {
                    MyCouponActivity.getHandler(activity).post( new ShowCouponListRunnable(this));
                } else MyCouponActivity.getHandler(activity).post(new ShowEmptyViewRunnable(this));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
