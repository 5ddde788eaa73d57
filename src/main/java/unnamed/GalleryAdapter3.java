/*
 * Adapter that shows the gallery view's item list in a Gallery as image-only cells, each sized to
 * the view's item width and height and filled through the activity's image loader. Tapping a cell
 * hands its item to GalleryItemClickListener, which reloads the gallery's content with that item
 * as the source.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryAdapter3 extends BaseAdapter {
	/**
	 * Taken from the gallery view once at construction; every row is read as a FeedListItem.
	 */
	ArrayList items;
	private BaseActivity activity;
	final CListGalleryView galleryView;

	GalleryAdapter3(CListGalleryView galleryView, BaseActivity baseActivity) {
		this.galleryView = galleryView;
		this.items = CListGalleryView.getGalleryItems(galleryView);
		this.activity = baseActivity;
		return;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return ((long) position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = null;
		if (convertView == null) {
			// With no recycled view and a null row, null is returned instead of a cell.
			if ((FeedListItem) this.items.get(position) == null) {
				return imageView;
			}
			imageView = new ImageView(this.activity);
			// The same width and height pair goes to the URL builder and the image loader, so the
			// requested image matches the cell.
			imageView.setLayoutParams(new Gallery.LayoutParams(CListGalleryView.getItemWidth(this.galleryView),
					CListGalleryView.getItemHeight(this.galleryView)));
			imageView.setAdjustViewBounds(false);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			imageView = (ImageView) convertView;
		}
		// Read again here so a recycled view also gets this row's image and listener.
		FeedListItem item = (FeedListItem) this.items.get(position);
		this.activity.imageLoader.displayImage(this.activity,
				ApiHelper.buildSizedImageUrl(this.activity, item.imageUrl,
						CListGalleryView.getItemWidth(this.galleryView),
						CListGalleryView.getItemHeight(this.galleryView)), imageView,
						this.activity.iconBitmap,
						CListGalleryView.getItemWidth(this.galleryView),
						CListGalleryView.getItemHeight(this.galleryView), null, 0);
		imageView.setClickable(true);
		// A new listener on each bind ties the click to this row, not to the row the recycled view
		// showed before.
		imageView.setOnClickListener(new GalleryItemClickListener(this, item));
		return imageView;
	}
}
