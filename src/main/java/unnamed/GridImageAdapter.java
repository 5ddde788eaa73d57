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

/**
 * Adapter for the image grid. The image list is taken from the view once, at construction.
 */
public final class GridImageAdapter extends BaseAdapter {

	final CListGridImgTxtView view;
	ArrayList images;
	private BaseActivity activity;

	GridImageAdapter(CListGridImgTxtView paramCListGridImgTxtView,
			BaseActivity paramBaseActivity) {
		super();
		view = paramCListGridImgTxtView;
		this.images = CListGridImgTxtView.getImageList(paramCListGridImgTxtView);
		this.activity = paramBaseActivity;
	}

	public final int getCount() {
		return this.images.size();
	}

	public final Object getItem(int paramInt) {
		return this.images.get(paramInt);
	}

	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int index, View convertView, ViewGroup parent) {
		MyGridImageView localMyGridImageView = null;

		if (convertView == null) {
			// With no view to recycle and a null item, null is returned.
			if (((FeedListItem) images.get(index)) == null)
				return localMyGridImageView;
			localMyGridImageView = new MyGridImageView(activity, true);
			// The cell is imageSize wide and imageSize + 30 pixels high, which leaves room below
			// the image. For example, a size of 200 gives a 200×230 cell.
			localMyGridImageView.setLayoutParams(new AbsListView.LayoutParams(
					CListGridImgTxtView.getImageSize(view),
					CListGridImgTxtView.getImageSize(view) + 30));
			localMyGridImageView.setAdjustViewBounds(false);
			localMyGridImageView.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			localMyGridImageView = (MyGridImageView) convertView;
		}

		FeedListItem feedListItem = (FeedListItem) images.get(index);
		// Only the width bound is passed. A height of 0 is given.
		activity.imageLoader.displayImage(
				activity,
				ApiHelper.buildImageUrl(activity, feedListItem.imageUrl,
						CListGridImgTxtView.getImageSize(view)),
				localMyGridImageView, activity.iconBitmap,
				CListGridImgTxtView.getImageSize(view), 0, null, 0);
		localMyGridImageView.setClickable(true);
		localMyGridImageView.setOnClickListener(new GridImageClickListener(
				this, feedListItem));
		return localMyGridImageView;
	}
}
