package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * A sub-spec button of the product page was tapped.
 */
public final class SubSkuClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public SubSkuClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		WeShopDetailPageView.selectSubSku(view, v);
	}
}
