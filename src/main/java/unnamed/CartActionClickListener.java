package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class CartActionClickListener implements View.OnClickListener {

	private DetailBindTask bindTask;

	CartActionClickListener(DetailBindTask task) {
		this.bindTask = task;
	}

	@Override
	public final void onClick(View view) {
		// Reads the cart action from the view at click time, so it uses whatever action is set
		// then.
		ActionLauncher.startAction(this.bindTask.activity, CommodityDetailPageView.getCartAction(this.bindTask.view), null);
	}
}
