/*
 * Holds references to the image, layouts and text views of one cart item; the fields are
 * package-private and set by other code, and the constructor's argument is not used.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopCartView;

public final class WeShopCartItemHolder{
	
	WeShopCartItemHolder(WeShopCartView mview){		
	}
	
	ImageView image;
	LinearLayout container;
	LinearLayout bottomBar;
	ImageView checkIcon;
	TextView titleText;
	TextView priceText;
	TextView subtitleText;
	TextView countText;
	TextView labelText;
	TextView hintText;
	TextView noteText;	
}
