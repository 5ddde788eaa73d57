/*
 * Posted by LoadCouponListTask when the loaded list is null or empty. On the handler's thread it
 * hides the list and shows the empty view instead.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

final class ShowEmptyViewRunnable implements Runnable{
    
    ShowEmptyViewRunnable(LoadCouponListTask task){
        super();
        this.task = task;
    }
    
    private LoadCouponListTask task;

    @Override
    public final void run() {
      MyCouponActivity.getListView(task.activity).setVisibility(View.GONE);
      MyCouponActivity.getEmptyView(task.activity).setVisibility(View.VISIBLE);
        
    }

}
