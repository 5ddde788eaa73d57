/*
 * Provides the image cells of a CListGridImgTxtView grid from that view's image list. getView
 * creates a MyGridImageView cell or reuses a recycled one, and loads the item's image through the
 * activity's image loader. It then attaches a GridImageClickListener that asks the grid view to
 * load that item.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.MyGridImageView;
import com.pelnolin.client3207809.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter {

	final CListGridImgTxtView view;
	ArrayList images;
	private BaseActivity activity;

	GridImageAdapter(CListGridImgTxtView gridView,
			BaseActivity baseActivity) {
		super();
		view = gridView;
		// The image list is read from the grid view once, at construction.
		this.images = CListGridImgTxtView.getImageList(gridView);
		this.activity = baseActivity;
	}

	public final int getCount() {
		return this.images.size();
	}

	public final Object getItem(int position) {
		return this.images.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int index, View convertView, ViewGroup parent) {
		MyGridImageView imageView = null;

		if (convertView == null) {
			// With no recycled view and a null item, it returns null.
			if (((FeedListItem) images.get(index)) == null)
				return imageView;
			imageView = new MyGridImageView(activity, true);
			// The cell is imageSize pixels wide and 30 pixels taller; for example, a size of 200
			// gives a 200x230 cell.
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					CListGridImgTxtView.getImageSize(view),
					CListGridImgTxtView.getImageSize(view) + 30));
			imageView.setAdjustViewBounds(false);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			// A recycled view is assumed to be a MyGridImageView built by this method.
			imageView = (MyGridImageView) convertView;
		}

		FeedListItem feedListItem = (FeedListItem) images.get(index);
		// Only a width is given to the loader, with 0 passed for the height.
		activity.imageLoader.displayImage(
				activity,
				ApiHelper.buildImageUrl(activity, feedListItem.imageUrl,
						CListGridImgTxtView.getImageSize(view)),
				imageView, activity.iconBitmap,
				CListGridImgTxtView.getImageSize(view), 0, null, 0);
		imageView.setClickable(true);
		imageView.setOnClickListener(new GridImageClickListener(
				this, feedListItem));
		return imageView;
	}
}
