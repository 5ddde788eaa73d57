package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

/**
 * Views of one row of the cart order confirmation list (shop header or goods row).
 */
public final class ShopOrderCartViewHolder {
	TextView titleView;
	TextView priceView;
	EditText amountEdit;
	TextView typeView;
	TextView countView;
	TextView nameView;
	TextView discountView;
	TextView totalView;
	TextView remarkView;
	LinearLayout extraLayout;
	RelativeLayout couponLayout;
	RelativeLayout shopLayout;
	TextView couponView;
	TextView shopNameView;

	ShopOrderCartViewHolder(WeShopOrderCartView view) {
	}
}
