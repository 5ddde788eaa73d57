/*
 * Caches a menu row's icon and label views in the row's tag, so rebinding the row skips
 * findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuItemViewHolder {
	ImageView icon;
	TextView name;
	
	MenuItemViewHolder(MenuBarAdapter adapter) {}
}
