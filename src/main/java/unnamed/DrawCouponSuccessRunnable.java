/*
 * Posted by DrawCouponTask after a successful draw. It closes the loading dialog and passes the
 * response key to the activity's showDrawResult.
 */
package unnamed;

import com.pelnolin.client3207809.MyCouponActivity;

final class DrawCouponSuccessRunnable implements Runnable{
    
    DrawCouponSuccessRunnable(DrawCouponTask task, DrawCouponResponse result){
        this.task = task;
        this.result = result;
    }
    
    private DrawCouponTask task;
    private DrawCouponResponse result;
    
    @Override
    public final void run() {
        MyCouponActivity.getLoadingDialog(task.activity).dismiss();
        MyCouponActivity.showDrawResult(task.activity, result.key);
    }
}
