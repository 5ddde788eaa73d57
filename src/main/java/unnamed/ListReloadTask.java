/*
 * Runnable that refreshes the activity's coupon list. It calls the same refreshList method as
 * ListRefreshTask.
 */
package unnamed;

import com.pelnolin.client3207809.MyCouponActivity;

public final class ListReloadTask implements Runnable{
    
    private MyCouponActivity activity;
    
    public ListReloadTask(MyCouponActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        MyCouponActivity.refreshList(activity);
    }

}
