/*
 * Holder for a row's title text view and icon image view.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder4 {
	TextView titleView;
	ImageView iconView;

	ItemViewHolder4(BaseAdapter adapter) {
	}
}
