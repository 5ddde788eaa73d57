/*
 * Plain holder for the image, arrow and text views of one FeedListAdapter2 row, plus an int count
 * field; it has no logic.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ListItemViewHolder
{
	ImageView image;
	ImageView arrow;
	TextView title;
	TextView subtitle;
	TextView summary;
	int count;
	TextView detail;
	TextView actionText;

	private ListItemViewHolder(FeedListAdapter2 adapter)
	{
	}

	ListItemViewHolder(FeedListAdapter2 adapter, byte unused)
	{
		this(adapter);
	}
}
