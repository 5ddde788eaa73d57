/*
 * Plain holder for the five text views of one FeedListAdapter2 detail row; it has no logic.
 */
package unnamed;

import android.widget.TextView;

final class DetailViewHolder
{
	TextView title;
	TextView pageView;
	TextView createTime;
	TextView creator;
	TextView replyNumber;
	
	private DetailViewHolder(FeedListAdapter2 adapter)
	{
		
	}

	DetailViewHolder(FeedListAdapter2 adapter, byte unused)
	{
		this(adapter);
	}
}
