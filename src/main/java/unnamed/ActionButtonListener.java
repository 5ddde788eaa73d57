/*
 * Click handler for a feed item's action button: it passes the item's full action list and the
 * adapter's activity to ActionLauncher.showActionChooser.
 */
package unnamed;

import android.view.View;

final class ActionButtonListener implements View.OnClickListener
{
	private ItemListAdapter adapter;
	private FeedListItem item;

	ActionButtonListener(final ItemListAdapter adapter2, final FeedListItem item2)
	{
		this.adapter = adapter2;
		this.item = item2;
	}

	@Override
	public final void onClick(final View v)
	{
		ActionLauncher.showActionChooser(this.adapter.activity, this.item.actions, null);
	}
}
