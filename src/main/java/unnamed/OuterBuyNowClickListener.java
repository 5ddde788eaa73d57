package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * "Buy now" of the layout shown for items of an outer source: the same order confirmation.
 */
public final class OuterBuyNowClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public OuterBuyNowClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		new BuyNowClickListener(view).onClick(v);
	}
}
