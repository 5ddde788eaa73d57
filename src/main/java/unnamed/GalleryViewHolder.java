/*
 * Caches a gallery tile's image and title views between binds.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GalleryViewHolder {
	
	ImageView image;
    TextView text;

}
