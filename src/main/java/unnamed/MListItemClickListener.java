/*
 * Opens a goods item: on click it hands the item's action to ActionLauncher, with the list view's
 * activity as context.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.MListView;

final class MListItemClickListener implements View.OnClickListener
{
	private MListAdapter adapter;
	private GoodsItem item;
	
	MListItemClickListener(MListAdapter adapter, GoodsItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		ActionLauncher.startActionFromContext(MListView.getActivity(adapter.listView), item.action, null);
	}
}
