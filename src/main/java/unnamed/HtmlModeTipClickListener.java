package unnamed;

import android.view.View;

import com.pelnolin.client3207809.HtmlModeActivity;

/**
 * When at least one image item exists, clicking the tip opens the first item and hides the tip at
 * once.
 */
final class HtmlModeTipClickListener implements View.OnClickListener {
	private IconLoadTask htmlMode;

	HtmlModeTipClickListener(IconLoadTask loadTask) {
		this.htmlMode = loadTask;
	}

	@Override
	public final void onClick(View view) {
		// With an empty list a click does nothing. Otherwise the queued hide runnable is dropped
		// and the tip is set GONE.
		if (this.htmlMode.images.size() > 0) {
			ActionLauncher.startAction(this.htmlMode.activity,
					(ActionItem) this.htmlMode.images.get(0), null);
			this.htmlMode.activity.rootView
					.removeCallbacks(HtmlModeActivity.getHideRunnable(this.htmlMode.activity));
			HtmlModeActivity.getTipView(this.htmlMode.activity).setVisibility(View.GONE);
		}
	}
}
