/*
 * Toggles the detail panel by starting a PanelSlideTask with the panel's height and a signed step.
 * Clicks are ignored while isBusy reports true.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class PanelToggleClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public PanelToggleClickListener(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void onClick(View v) {
		if (!WeShopDetailPageView.isBusy(detailView)) {
			// When isExpanded is true, the panel is made visible first and slides with step 15,
			// which is followed by the task's bounce. Otherwise it slides with step -22, and the
			// task then hides the panel and flips the flag.
			if (WeShopDetailPageView.isExpanded(detailView)) {
				WeShopDetailPageView.getDetailPanel(detailView).setVisibility(View.VISIBLE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					WeShopDetailPageView.getArrowView(detailView).setRotation(180);
				}
				// For a 300-pixel panel, step 15 gives 300 / 15 = 20 steps.
				new PanelSlideTask(detailView).execute(new Integer[] {
						Math.abs(WeShopDetailPageView.getDetailPanel(detailView).getHeight()), 15 });
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					WeShopDetailPageView.getArrowView(detailView).setRotation(360);
				}
				// For a 300-pixel panel, step -22 gives 300 / 22 = 13 steps, plus one for the
				// 14-pixel remainder, so 14 steps.
				new PanelSlideTask(detailView).execute(new Integer[] {
						Math.abs(WeShopDetailPageView.getDetailPanel(detailView).getHeight()), -22 });
			}
		}
	}
}
