package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/** The views of one new-product timeline row. */
final class NewProductViewHolder {
	RoundImageView avatarView;
	TextView itemTypeText;
	TextView nameText;
	TextView dateText;
	TextView typeInfoText;
	LinearLayout infoLayout;
	ImageView imageOne;
	ImageView imageTwo;
	ImageView imageThree;
	LinearLayout enterShopLayout;

	NewProductViewHolder(WeShopFriendDynamicView view) {
	}
}
