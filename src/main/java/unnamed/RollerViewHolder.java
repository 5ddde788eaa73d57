/*
 * Caches a roller row's title, hot-text and icon views between binds.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class RollerViewHolder {
	
	TextView title;
    TextView hotText;
    ImageView icon;

}
