/*
 * Accepts one coupon in the background. It builds a WsAcceptCoupon request from the server base
 * URL, the log id and the common parameters, then reads StatusInfo from the JSON. On success it
 * sends message what 1 to the activity's response handler, which reloads the list.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.pelnolin.client3207809.MyCouponActivity;

public final class AcceptCouponTask implements Runnable{
    
    private MyCouponActivity activity;
    /**
     * Appended as is to the logId query value.
     */
    private int logId;
    
    public AcceptCouponTask(MyCouponActivity activity, int logId){
        this.activity = activity;
        this.logId = logId;
    }
    
    @Override
    public final void run() {
        try {
            final Context context = MyCouponActivity.getContext(activity);
            int logId = this.logId;
            String getCouponApi = ServerConfig.getBaseUrl(context, "") 
                    + "/weshop/coupon/WsAcceptCoupon.json?logId="
                    + logId + ServerConfig.getCommonParams(context);
            // Only the StatusInfo object is read. A network error or a missing object ends in the
            // catch, which only prints, so no reload message is sent.
            ApiResult result = new ApiResult(NetworkHelper.getJsonWithCache(context, getCouponApi, 0, true, false).getJsonObject("StatusInfo"));
            if (result.success) {
            	Message message = new Message();
            	message.what = 1;
            	MyCouponActivity.getResponseHandler(activity).sendMessage(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
