/*
 * Supplies full-width pages for the detail view's image gallery. Each row is one ImageView sized
 * to the screen width with a proportional height and reused through the tag. Each image is
 * requested and displayed at exactly that pixel size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnolin.client3207809.view.WeShopDetailPageView;
import com.pelnolin.client32078094878.R;

import java.util.List;

public final class GalleryAdapter4 extends BaseAdapter {

	/**
	 * Elements are read as String URLs when binding.
	 */
	private List images;

	private LayoutInflater inflater;

	private WeShopDetailPageView detailView;

	public GalleryAdapter4(WeShopDetailPageView detailView2, List list) {
		detailView = detailView2;
		images = list;
		inflater = LayoutInflater.from(detailView.getActivity(detailView2));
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

	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageV;
		View rowView = convertView;
		if (convertView == null) {
			rowView = inflater.inflate(R.layout.moduleitem_gallery, null);
			imageV = (ImageView) rowView.findViewById(R.id.image);
			// The size is set only when the view is inflated; recycled views keep it.
			imageV.getLayoutParams().width = detailView.getActivity(detailView).screenWidth;
			// The height uses integer math with the multiplication first. A width of 1080 gives
			// 1080*739 = 798120, then 798120/1000 = 798 pixels.
			imageV.getLayoutParams().height = detailView
					.getActivity(detailView).screenWidth * 739 / 1000;
			imageV.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The tag holds the ImageView itself rather than a holder object.
			rowView.setTag(imageV);
		} else {
			imageV = (ImageView) convertView.getTag();
		}
		// Every bind starts a new load for the current position, so a recycled view is given its
		// new image.
		detailView
				.getActivity(detailView).imageLoader
				.displayImage(detailView.getActivity(detailView),
						ApiHelper.buildSizedImageUrl(
								detailView.getActivity(detailView),
								(String) this.images.get(position),
								detailView.getActivity(detailView).screenWidth,
								detailView.getActivity(detailView).screenWidth
										* 739 / 1000), imageV,
						detailView.getActivity(detailView).iconBitmap,
						detailView.getActivity(detailView).screenWidth,
						detailView.getActivity(detailView).screenWidth * 739 / 1000, null, 0);
		return rowView;
	}
}
