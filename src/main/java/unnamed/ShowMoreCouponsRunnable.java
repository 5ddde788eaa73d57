/*
 * Posted by LoadCouponPageTask when the activity holds coupons. On the handler's thread it calls
 * the activity's applyFilter.
 */
package unnamed;

import com.pelnolin.client3207809.MyCouponActivity;

final class ShowMoreCouponsRunnable implements Runnable{
    ShowMoreCouponsRunnable(LoadCouponPageTask task){
        this.task = task;
    }
    
    private LoadCouponPageTask task;
    
    @Override
    public final void run() {
        MyCouponActivity.applyFilter(task.activity);
    }
}
