/*
 * Runs on the activity's handler after LoadCouponListTask gets a non-empty list. It shows the
 * list, hides the empty view and sets a new CouponListAdapter over the activity's usedCoupons.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

final class ShowCouponListRunnable implements Runnable{
    
    ShowCouponListRunnable(LoadCouponListTask task){
        this.task = task;
    }
    
    private LoadCouponListTask task;
    
    @Override
    public final void run() {
      MyCouponActivity.getListView(task.activity).setVisibility(View.VISIBLE);
      MyCouponActivity.getEmptyView(task.activity).setVisibility(View.GONE);
        // A new adapter is made on each run, holding the same list object the task stored.
        CouponListAdapter moreAdapter = new CouponListAdapter(task.activity, 
                MyCouponActivity.getContext(task.activity), MyCouponActivity.getUsedCoupons(task.activity));
      MyCouponActivity.getListView(task.activity).setAdapter(moreAdapter);
    }
    
}
