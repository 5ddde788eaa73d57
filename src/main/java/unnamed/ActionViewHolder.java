/*
 * Plain holder for the icon, title, date, summary and action button views of one FeedListAdapter2
 * row; it has no logic.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ActionViewHolder
{
	ImageView icon;
	TextView title;
	TextView addDate;
	TextView summary;
	Button actionButton;

	private ActionViewHolder(FeedListAdapter2 adapter)
	{
	}

	ActionViewHolder(FeedListAdapter2 adapter, byte unused)
	{
		this(adapter);
	}
}
