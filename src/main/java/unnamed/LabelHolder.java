/*
 * Caches the text and arrow views of one labelitem row, stored as that row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class LabelHolder {
	TextView text;
	ImageView arrow;

	LabelHolder(LabelAdapter adapter) {
	}
}
