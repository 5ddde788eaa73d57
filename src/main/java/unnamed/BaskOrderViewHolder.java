package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.LayoutImageView;
import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/** The views of one shown-order timeline row. */
final class BaskOrderViewHolder {
	RoundImageView avatarView;
	ImageView buyerIcon;
	TextView itemTypeText;
	TextView nameText;
	TextView dateText;
	TextView typeInfoText;
	LinearLayout infoLayout;
	LayoutImageView imagesView;
	LinearLayout enterDetailLayout;

	BaskOrderViewHolder(WeShopFriendDynamicView view) {
	}
}
