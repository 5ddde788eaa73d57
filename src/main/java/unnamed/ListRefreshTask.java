/*
 * Runnable that calls the activity's refreshList, so a refresh can be posted to a handler or run
 * on a thread.
 */
package unnamed;

import com.pelnolin.client3207809.MyCouponActivity;

public final class ListRefreshTask implements Runnable{
    
    private MyCouponActivity activity;
    
    public ListRefreshTask(MyCouponActivity activity){
        this.activity = activity;
    }
    
    public final void run() {
        MyCouponActivity.refreshList(activity);
    }
}
