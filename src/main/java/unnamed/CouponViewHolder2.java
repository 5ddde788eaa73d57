/*
 * Holds the info text view of one coupon row and is stored as that row's tag.
 */
package unnamed;

import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class CouponViewHolder2 {
    TextView infoView;

    CouponViewHolder2(WeShopOrderCartView cartView) {
    }
}
