/*
 * Adapter for the grid's category thumbnails. Each FeedListItem is shown as a centred image cell
 * of the grid's cell size. Tapping a cell points the grid's request at that category and reloads
 * from page 1. The items are the list that getFeedListItems returned at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.MyGridImageView;
import com.pelnolin.client3207809.view.CListGridView;

import java.util.ArrayList;

public final class ThumbnailAdapter extends BaseAdapter {
	final CListGridView grid;

	ArrayList items;

	private BaseActivity activity;

	ThumbnailAdapter(CListGridView grid, BaseActivity activity) {
		this.grid = grid;
		this.items = CListGridView.getFeedListItems(grid);
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Item ids are positions, so an item's id changes if the list shifts.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MyGridImageView imageView = null;

		// Only a new view for a non-null item gets layout params and CENTER scaling; a recycled
		// view keeps whatever it already has.
		if (convertView == null) {
			FeedListItem item = (FeedListItem) items.get(position);

			if (item != null) {
				imageView = new MyGridImageView(activity, true);

				imageView.setLayoutParams(new AbsListView.LayoutParams(
						CListGridView.getCellSize(grid), CListGridView.getCellSize(grid)));
				imageView.setAdjustViewBounds(false);
				imageView.setScaleType(ImageView.ScaleType.CENTER);
			} else {
				// With no view to reuse and a null item, null is returned.
				return imageView;
			}
		} else {
			imageView = (MyGridImageView) convertView;
		}

		// The item is read again here because the earlier read is only in scope inside the
		// new-view branch.
		FeedListItem item = (FeedListItem) items.get(position);

		// buildImageUrl takes a single size, and the height passed to displayImage is 0, whereas
		// ImageItemAdapter passes the cell size for both.
		this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity,
				item.imageUrl, CListGridView.getCellSize(grid)), imageView,
				this.activity.iconBitmap, CListGridView.getCellSize(grid), 0, null, 0);

		imageView.setClickable(true);
		// A new listener is attached on every bind, so a recycled view opens the category it
		// currently shows.
		imageView.setOnClickListener(new ThumbnailClickListener2(this, item));

		return imageView;
	}
}
