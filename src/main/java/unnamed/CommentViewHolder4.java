package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/** The views of one comment timeline row. */
final class CommentViewHolder4 {
	RoundImageView avatarView;
	TextView itemTypeText;
	TextView nameText;
	TextView dateText;
	TextView typeInfoText;
	LinearLayout infoLayout;
	TextView commentMsgText;
	ImageView image;

	CommentViewHolder4(WeShopFriendDynamicView view) {
	}
}
