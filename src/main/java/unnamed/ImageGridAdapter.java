/*
 * Turns a list of LikeEntry items into a grid of square avatar images. Each side is an eighth of
 * the activity's screen width, and tapping an image opens that liker's page through
 * UserClickListener2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
	/**
	 * Package-visible so that UserClickListener2 can reach the activity through the adapter.
	 */
	final WeShopDetailPageView detailView;

	private ArrayList items;

	public ImageGridAdapter(WeShopDetailPageView detailView, ArrayList items) {
		this.detailView = detailView;
		this.items = items;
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
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Because of the cast, every element must be a LikeEntry or null.
		LikeEntry item = (LikeEntry) items.get(position);
		if (item != null) {
			// A new ImageView is built on every call and convertView is not reused. With a screen
			// width of 1080, each side and the requested image size are 1080 / 8 = 135 pixels.
			ImageView imageView = new ImageView(WeShopDetailPageView.getActivity(detailView));
			imageView.setLayoutParams(new AbsListView.LayoutParams(WeShopDetailPageView.getActivity(detailView).screenWidth / 8,
					WeShopDetailPageView.getActivity(detailView).screenWidth / 8));
			WeShopDetailPageView.getActivity(detailView).imageLoader.displayImage(WeShopDetailPageView.getActivity(detailView),
					item.avatarUrl, imageView, WeShopDetailPageView.getActivity(detailView).screenWidth / 8,
					WeShopDetailPageView.getActivity(detailView).screenWidth / 8, null, 0);
			imageView.setOnClickListener(new UserClickListener2(this, item));
			return imageView;
		}
		// A null item yields convertView unchanged.
		return convertView;
	}
}
