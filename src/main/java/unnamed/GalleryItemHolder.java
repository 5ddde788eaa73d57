/*
 * Holds one gallery cell's image, title, price and original price views; other classes build it
 * through the two-argument constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GalleryItemHolder {
	ImageView image;
	TextView titleText;
	TextView priceText;
	TextView originalPriceText;

	private GalleryItemHolder(GalleryAdapter2 galleryAdapter) {
	}

	GalleryItemHolder(GalleryAdapter2 galleryAdapter, byte unused) {
		this(galleryAdapter);
	}
}
