/*
 * Holds one list cell's title, description and image views; other classes build it through the
 * two-argument constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ListItemHolder2 {
	TextView titleText;
	TextView descText;
	ImageView image;

	private ListItemHolder2(GalleryAdapter2 galleryAdapter) {
	}

	ListItemHolder2(GalleryAdapter2 galleryAdapter, byte unused) {
		this(galleryAdapter);
	}
}
