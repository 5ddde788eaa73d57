package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of one followed-user list row. */
final class FavouriteViewHolder {
	TextView name;
	ImageView avatar;
	ImageView followIcon;
	TextView followText;
	LinearLayout followButton;

	FavouriteViewHolder(FeedListAdapter2 adapter, byte unused) {
	}
}
