/*
 * Plain holder for the title, summary and time text views of one FeedListAdapter2 row.
 */
package unnamed;

import android.widget.TextView;

final class ThreeTextViewHolder
{
	TextView title;
	TextView summary;
	TextView createTime;
	
	private ThreeTextViewHolder(FeedListAdapter2 adapter)
	{
	}

	ThreeTextViewHolder(FeedListAdapter2 adapter, byte unused)
	{
		this(adapter);
	}
}
