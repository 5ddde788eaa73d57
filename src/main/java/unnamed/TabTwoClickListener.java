/*
 * Selects tab 2 of the detail page through setTab on each click; the clicked view itself is not
 * read.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class TabTwoClickListener implements View.OnClickListener
{
	private WeShopDetailPageView view;
	
	public TabTwoClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.setTab(2);
	}
}
