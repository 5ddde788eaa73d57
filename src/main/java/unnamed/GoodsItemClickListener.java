/*
 * Row click handler that launches the goods item's action on the adapter's activity, using the
 * item captured when the row was bound.
 */
package unnamed;

import android.view.View;

final class GoodsItemClickListener implements View.OnClickListener
{
	private GoodsAdapter adapter;
	private GoodsItem goodsItem;

	GoodsItemClickListener(GoodsAdapter goodsadapter, GoodsItem goodsitem)
	{
		adapter = goodsadapter;
		goodsItem = goodsitem;
	}

	@Override
	public final void onClick(View v)
	{
		ActionLauncher.startActionFromContext(adapter.activity, goodsItem.action, null);
	}
}
