/*
 * Handler that the accept and reject tasks message after a successful call. On what 1 it reloads
 * the activity's coupon list. It is bound to the looper of the thread that constructs it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelnolin.client3207809.MyCouponActivity;

public final class CouponRefreshHandler extends Handler{
    
    private MyCouponActivity activity;
    
    public CouponRefreshHandler(MyCouponActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        // what == 1: a coupon was accepted or rejected, reload the list
        if(msg.what == 1){
            MyCouponActivity.reloadList(activity);
        }
        // Every message, including what 1, is still passed to the base handler.
        super.handleMessage(msg);
    }
}
