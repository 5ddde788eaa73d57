/*
 * Opens the detail of the tapped nearby shop. It builds an ActionItem of type 281 and runs an
 * AroundDetailTask with the id of the shop at the clicked position in the view's shop list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.view.WeShopAroundView;

public final class AroundItemClickListener implements AdapterView.OnItemClickListener
{
	private WeShopAroundView aroundView;
	
	public AroundItemClickListener(WeShopAroundView view) {
		aroundView = view;
	}
	
	@Override
	public final void onItemClick(final AdapterView parent, final View view, final int position, final long id)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 281;
		// position indexes the shop list directly, so list rows must map one to one onto its
		// entries.
		AroundDetailTask taskDetail = new AroundDetailTask(WeShopAroundView.getActivity(aroundView), actionItem, 1, ((ShopAroundInfo) WeShopAroundView.getShopList(aroundView).get(position)).id, null, null, null);
		taskDetail.execute();
	}
}
