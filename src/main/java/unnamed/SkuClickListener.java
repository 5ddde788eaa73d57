package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * A spec button of the product page was tapped.
 */
public final class SkuClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public SkuClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		WeShopDetailPageView.selectSku(view, v);
	}
}
