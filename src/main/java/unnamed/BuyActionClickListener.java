package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class BuyActionClickListener implements View.OnClickListener {

	private DetailBindTask bindTask;

	BuyActionClickListener(DetailBindTask task) {
		this.bindTask = task;
	}

	@Override
	public final void onClick(View view) {
		// Reads the buy action from the view at click time, so it uses whatever action is set
		// then.
		ActionLauncher.startAction(this.bindTask.activity, CommodityDetailPageView.getBuyAction(this.bindTask.view), null);
	}
}
