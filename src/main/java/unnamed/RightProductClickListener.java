/*
 * Handles a tap on the right cell of a ProductListAdapter row in the same way as
 * LeftProductClickListener. It starts the product's ActionItem through ActionLauncher, then calls
 * setFollowing(true) on the personal center view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class RightProductClickListener
	implements android.view.View.OnClickListener
{

	RightProductClickListener(ProductListAdapter productlistadapter, DynamicItemMedia dynamicitemmediav)
	{
		super();
		adapter = productlistadapter;
		product = dynamicitemmediav;
	}

	private ProductListAdapter adapter;
	private DynamicItemMedia product;

	@Override
	public final void onClick(View view)
	{
		ActionLauncher.startAction(adapter.activity, product.actionItem, null);
		WeShopPersonalCenterView.setFollowing(adapter.personalCenterView, true);
	}
}
