/*
 * Draws a coupon by key in the background. It requests WsDrawCoupon with the key and the common
 * parameters and wraps the JSON in DrawCouponResponse. It then posts a success or a failure
 * runnable to the activity's handler, depending on the status.
 */
package unnamed;

import android.content.Context;

import com.pelnolin.client3207809.MyCouponActivity;
import com.pelnolin.client32078094878.R;

public final class DrawCouponTask implements Runnable{
    
    /**
     * Package-visible so the two posted runnables can reach the activity.
     */
    final MyCouponActivity activity;
    private String key;
    
    public DrawCouponTask(MyCouponActivity activity, String key){
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void run() {
        try {
            final Context context = MyCouponActivity.getContext(this.activity);
            String couponKey = this.key;
            String getCouponApi = ServerConfig.getBaseUrl(context, "") 
                    + "/weshop/coupon/WsDrawCoupon.json?key=" + couponKey + ServerConfig.getCommonParams(context);
            // Both outcomes go through the handler, where the loading dialog is dismissed; an
            // exception dismisses it too and shows a network error.
            DrawCouponResponse result = new DrawCouponResponse(NetworkHelper.getJsonWithCache(context, getCouponApi, 0, true, false));
            // The response object is handed to the runnable, which reads either its key or its
            // status message.
            if (result.result.success) {
                MyCouponActivity.getHandler(activity).post(new DrawCouponSuccessRunnable(this, result));
            } else {
                MyCouponActivity.getHandler(activity).post(new DrawCouponFailureRunnable(this, result));
            }

        } catch (Exception e) {
            e.printStackTrace();
            MyCouponActivity.getLoadingDialog(activity).dismiss();
            // The errorstring6 text goes to ActionLauncher as a message for the activity.
            ActionLauncher.postActionMessage(activity, activity.getString(R.string.errorstring6), null);
        }
    }
}
