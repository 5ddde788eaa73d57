/*
 * Adapter that shows the grid's feed items as square image cells, each the grid's cell size on
 * both sides. Each bind asks the activity's image loader for an image sized to the cell and
 * attaches a listener that launches the item's default action. The adapter reads directly from the
 * list that getFeedItems returned at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.MyGridImageView;
import com.pelnolin.client3207809.view.CListGridView;

import java.util.ArrayList;

public final class ImageItemAdapter extends BaseAdapter {
	private CListGridView grid;

	ArrayList items;

	BaseActivity activity;

	ImageItemAdapter(CListGridView grid, BaseActivity activity) {
		this.grid = grid;
		this.items = CListGridView.getFeedItems(grid);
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

		FeedItem item = (FeedItem) items.get(position);

		// A recycled view is reused as is; only a new view gets layout params. With no view to
		// reuse and a null item, null is returned.
		if (convertView == null) {
			if (item != null) {
				imageView = new MyGridImageView(activity, true);

				imageView.setLayoutParams(new AbsListView.LayoutParams(
						CListGridView.getCellSize(grid), CListGridView.getCellSize(grid)));
				imageView.setAdjustViewBounds(false);
			} else {
				return imageView;
			}
		} else {
			imageView = (MyGridImageView) convertView;
		}

		// The request asks for a cellSize by cellSize image, for example 120 by 120 for 120 px
		// cells, and passes the same size and the activity's iconBitmap to displayImage.
		this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity,
				item.imageUrl, CListGridView.getCellSize(grid), CListGridView.getCellSize(grid)),
				imageView, this.activity.iconBitmap,
				CListGridView.getCellSize(grid), CListGridView.getCellSize(grid), null, 0);

		imageView.setClickable(true);
		// A new listener is attached on every bind, so a recycled view launches the item it
		// currently shows.
		imageView.setOnClickListener(new ImageItemClickListener(this, item));

		return imageView;
	}
}
