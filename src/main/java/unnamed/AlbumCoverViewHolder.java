/*
 * Caches the cover image and info text of an album row; the constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopAlbumCoverView;

public final class AlbumCoverViewHolder
{
	ImageView cover;
	TextView info;

	AlbumCoverViewHolder(WeShopAlbumCoverView albumCoverView)
	{
		
	}
}
