/*
 * Caches a label row's title and arrow views in the row's tag so recycled rows skip findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelViewHolder {
	TextView titleView;
	ImageView arrowView;

	LabelViewHolder(LabelListAdapter adapter) {
	}
}
