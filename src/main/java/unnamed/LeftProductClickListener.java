/*
 * Handles a tap on the left cell of a ProductListAdapter row. It starts the product's ActionItem
 * through ActionLauncher with the adapter's activity, then calls setFollowing(true) on the
 * personal center view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class LeftProductClickListener
	implements android.view.View.OnClickListener
{

	private DynamicItemMedia product;
	private ProductListAdapter adapter;

	LeftProductClickListener(ProductListAdapter productlistadapter, DynamicItemMedia dynamicitemmedia)
	{
		super();
		adapter = productlistadapter;
		product = dynamicitemmedia;
	}

	@Override
	public final void onClick(View view)
	{
		ActionLauncher.startAction(adapter.activity, product.actionItem, null);
		WeShopPersonalCenterView.setFollowing(adapter.personalCenterView, true);
	}
}
