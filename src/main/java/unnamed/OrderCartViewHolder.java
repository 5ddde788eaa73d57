/*
 * Holds the views of one order cart row, including an editable amount field and the extra, coupon
 * and shop sections with their text; the constructor does not keep its cart view argument.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class OrderCartViewHolder {
    TextView priceView;
    TextView countView;
    TextView titleView;
    EditText amountEdit;
    TextView typeView;
    TextView nameView;
    TextView discountView;
    TextView totalView;
    TextView remarkView;
    LinearLayout extraLayout;
    RelativeLayout couponLayout;
    TextView couponView;
    RelativeLayout shopLayout;
    TextView shopNameView;

    OrderCartViewHolder(WeShopOrderCartView cartView) {
    }
}
