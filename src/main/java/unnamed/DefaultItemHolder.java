/*
 * Holds the title and image views of a default-layout row for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class DefaultItemHolder
{
	TextView titleView; // title view
	ImageView imageView; // image
}
