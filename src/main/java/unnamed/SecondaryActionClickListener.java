package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class SecondaryActionClickListener implements View.OnClickListener {

	private DetailBindTask bindTask;

	SecondaryActionClickListener(DetailBindTask task) {
		this.bindTask = task;
	}

	@Override
	public final void onClick(View view) {
		// Reads the secondary action from the view at click time, so it uses whatever is set then.
		ActionLauncher.startAction(this.bindTask.activity, CommodityDetailPageView.getSecondaryAction(this.bindTask.view), null);
	}
}
