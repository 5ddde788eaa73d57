package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a forum row, found once at inflate and kept in its tag.
 */
final class ForumItemHolder
{
	TextView titleView; // title view
	TextView contentView; // content view
	TextView dateView; // date view
	ImageView imageView; // image
}
