/*
 * Holds view references for the shop-home view: two panels, two side layouts, two icons and four
 * text views. The constructor ignores its argument, so every field stays null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class WeShopShopHomeHolder {
	WeShopShopHomeHolder(WeShopShopHomeView view) {
		
	}
	
    RelativeLayout topPanel;
    RelativeLayout bottomPanel;
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    ImageView leftIcon;
    TextView titleText;
    TextView subtitleText;
    TextView countText;
    TextView descriptionText;
    ImageView rightIcon;
}
