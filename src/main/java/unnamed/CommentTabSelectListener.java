package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Switches the product page to its comment tab (tab 0).
 */
public final class CommentTabSelectListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public CommentTabSelectListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.setTab(0);
	}
}
