package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one goods list row. */
final class ShopViewHolder {
	ImageView icon;
	TextView title;
	TextView originalPrice;
	TextView promotionPrice;
	TextView dealNumber;
	ImageView source;
	TextView status;
	int count;

	ShopViewHolder(FeedListAdapter2 adapter, byte unused) {
	}
}
