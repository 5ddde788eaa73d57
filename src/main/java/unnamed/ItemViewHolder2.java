/*
 * Holds the icon and title views of one menu row, and the caller fills both fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder2 {
    ImageView icon;
    TextView title;

    ItemViewHolder2(final MenuBarAdapter2 menuBarAdapter2) {
    }
}
