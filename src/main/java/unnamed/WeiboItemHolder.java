package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a weibo row, found once at inflate and kept in the row's tag for reuse.
 */
final class WeiboItemHolder
{
	ImageView avatarView; // avatar
	ImageView pictureView; // image
	TextView nameView; // name
	TextView createTimeView; // create time
	TextView contentView; // content
	TextView commentNumberView; // comment number
	TextView forwardNumberView; // forward number
	RelativeLayout reTweetLayout; // retweet layout
	TextView reTweetNameView; // retweet name
	TextView reTweetContentView; // retweet content
	ImageView reTweetPictureView; // retweet image
}
