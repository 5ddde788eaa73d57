package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/** The views of one liked-goods timeline row. */
final class LikeViewHolder {
	RoundImageView avatarView;
	TextView itemTypeText;
	TextView nameText;
	TextView dateText;
	TextView typeInfoText;
	LinearLayout infoLayout;
	ImageView imageOne;
	ImageView imageTwo;
	ImageView imageThree;
	TextView likeNumOneText;
	TextView likeNumTwoText;
	TextView likeNumThreeText;
	ImageView likeNumTwoIcon;
	ImageView likeNumThreeIcon;

	LikeViewHolder(WeShopFriendDynamicView view) {
	}
}
