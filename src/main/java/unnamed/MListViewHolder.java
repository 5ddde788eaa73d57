/*
 * Caches the views of one goods row; MListAdapter fills the fields, and the constructor ignores
 * its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.MListView;

public final class MListViewHolder
{
	ImageView icon;
	TextView title;
	TextView originalPrice;
	TextView promotionPrice;
	TextView dealNumber;
	ImageView source;
	TextView status;

	MListViewHolder(MListView listView)
	{
		
	}
}
