/*
 * Click handler that CouponListAdapter attaches to each row. It passes the row's coupon id to the
 * activity's fetchCouponPage, reaching the activity through the adapter's package-visible field.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

final class RefuseCouponClickListener implements View.OnClickListener{
    
    private CouponListAdapter adapter;
    private CouponInfo coupon;
    
    RefuseCouponClickListener(CouponListAdapter adapter, CouponInfo coupon){
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(View v) {
        MyCouponActivity.fetchCouponPage(adapter.activity, coupon.id);
    }

}
