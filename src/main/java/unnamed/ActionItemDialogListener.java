/*
 * Handles a choice in a list dialog whose entries are the action items, followed by an optional
 * retry entry. Picking an item launches it, and picking the entry just past the list refetches the
 * details on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

public final class ActionItemDialogListener implements DialogInterface.OnClickListener
{
	private CommodityDetailPageView detailView;
	private ApiResult items;
	private Context context;
	private CharSequence[] labels;
	
	public ActionItemDialogListener(CommodityDetailPageView view, ApiResult actionitems, Context cnt, CharSequence[] menutitles)
	{
		detailView = view;
		items = actionitems;
		context = cnt;
		labels = menutitles;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Example: with 3 items, which 0 to 2 launch that item, and which 3 starts the fetch
		// unless noRetry is set. Any higher index does nothing.
		if (which < items.items.size())
			ActionLauncher.startActionFromContext(context, items.items.get(which), null);
		else if (which == items.items.size() && !items.noRetry)
			new Thread(CommodityDetailPageView.getFetchTask(detailView)).start();
	}
}
