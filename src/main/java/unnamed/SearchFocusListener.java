/*
 * On a tap of the search box, shows the cursor and removes both the edit hint and the separate
 * hint view. This undoes what the scroll and editor listeners set for an empty box.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopAroundView;

public final class SearchFocusListener implements View.OnClickListener
{
	private WeShopAroundView aroundView;
	
	public SearchFocusListener(WeShopAroundView view)
	{
		aroundView = view;
	}
	
	@Override
	public final void onClick(View view)
	{
		WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(true);
		WeShopAroundView.getSearchEdit(aroundView).setHint(null);
		WeShopAroundView.getHintView(aroundView).setVisibility(View.GONE);
	}
}
