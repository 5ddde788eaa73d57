package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/** The views of one shared-goods timeline row. */
final class ShareOrderViewHolder {
	RoundImageView avatarView;
	TextView itemTypeText;
	TextView nameText;
	TextView dateText;
	TextView typeInfoText;
	LinearLayout infoLayout;
	ImageView image;
	TextView shareMsgText;
	LinearLayout shareInfoLayout;

	ShareOrderViewHolder(WeShopFriendDynamicView view) {
	}
}
