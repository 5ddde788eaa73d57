/*
 * Caches an order row's child views, set once by OrderAdapter when the row is inflated and reused
 * when the row is recycled.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

public final class OrderItemHolder {

	TextView shopName;
	ImageView image;
	TextView status;
	TextView desc;
	TextView price;
	TextView count;
	TextView firstButton;
	TextView secondButton;

	OrderItemHolder(WeShopMyOrderView orderView) {
	}

}
