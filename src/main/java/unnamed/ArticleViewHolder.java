/*
 * Plain holder for the title, summary, thumbnail, icon and action container views of one
 * FeedListAdapter2 row; it has no logic.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ArticleViewHolder
{
	TextView title;
	TextView summary;
	ImageView thumbnail;
	ImageView icon;
	LinearLayout actionContainer;
	
	private ArticleViewHolder(FeedListAdapter2 adapter)
	{
	}

	ArticleViewHolder(FeedListAdapter2 adapter, byte unused)
	{
		this(adapter);
	}
}
