/*
 * Caches one status row's views: the author's avatar, name, text and picture, the retweet block,
 * the comment and forward counts, and the time.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class PersonViewHolder
{
	ImageView avatar;
	TextView name;
	TextView content;
	ImageView picture;
	
	RelativeLayout reTweetLayout;
	TextView reTweetName;
	TextView reTweetContent;
	ImageView reTweetPicture;
	
	TextView commentNumber;
	TextView forwardNumber;
	
	TextView createTime;
}
