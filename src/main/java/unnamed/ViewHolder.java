/*
 * Holds the icon, title and badge views that GridAdapter keeps in each reused cell's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView icon;
	TextView title;
	TextView badge;

	ViewHolder(GridAdapter adapter) {}
}
