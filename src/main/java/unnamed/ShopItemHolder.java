package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a shop row, found once at inflate and kept in its tag.
 */
final class ShopItemHolder
{
	TextView titleView; // title view
	TextView summaryView; // summary view
	ImageView imageView; // image
}
