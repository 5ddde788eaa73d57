/*
 * Posted by LoadCouponPageTask when the activity holds no coupons. It hides the list and shows the
 * empty view, the same swap ShowEmptyViewRunnable makes.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

final class ShowEmptyViewOnPageRunnable implements Runnable{
    ShowEmptyViewOnPageRunnable(LoadCouponPageTask task){
        super();
        this.task = task;
    }
    
    private LoadCouponPageTask task;

    @Override
    public final void run() {
      MyCouponActivity.getListView(task.activity).setVisibility(View.GONE);
      MyCouponActivity.getEmptyView(task.activity).setVisibility(View.VISIBLE);
        
    }

}
