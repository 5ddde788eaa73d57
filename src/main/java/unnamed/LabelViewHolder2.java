/*
 * Holder for the title and arrow views of one label row, stored in the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelViewHolder2 {
	TextView titleView;
	ImageView iconView;

	LabelViewHolder2(LabelAdapter2 adapter) {
	}
}
