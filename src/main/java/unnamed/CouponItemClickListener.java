/*
 * Opens a coupon's action when its row is tapped. It looks the coupon up in the activity's coupon
 * list by position and hands its actionItem to ActionLauncher.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.MyCouponActivity;

public final class CouponItemClickListener implements AdapterView.OnItemClickListener{
    
    private MyCouponActivity activity;
    
    public CouponItemClickListener(MyCouponActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position - 1 skips the list header
        if (MyCouponActivity.getCoupons(activity).get(position - 1).actionItem != null) {
            // Rows whose coupon has no actionItem do nothing. Position 3, for example, opens the
            // coupon at index 2.
            ActionLauncher.startActionFromContext(MyCouponActivity.getContext(activity), 
                    MyCouponActivity.getCoupons(activity).get(position - 1).actionItem, null);
        }
    }
}
