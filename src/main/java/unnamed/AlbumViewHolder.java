/*
 * Holds one tile's photo view and check icon, so recycled tiles skip lookups.
 */
package unnamed;

import android.widget.ImageView;

final class AlbumViewHolder {
    ImageView image;
    ImageView selectedIcon;

    AlbumViewHolder(AlbumAdapter albumAdapter) {
    }
}
