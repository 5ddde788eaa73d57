/*
 * Holds the image and text views of one nearby-shop row. The constructor keeps nothing from the
 * view it receives.
 */
package unnamed;

import android.widget.TextView;

import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopAroundView;

public final class ShopItemHolder2
{
	RoundImageView image;
	TextView title;
	TextView sales;
	TextView price;
	TextView location;
	public ShopItemHolder2(WeShopAroundView weAroundView) {
		
	}
}
