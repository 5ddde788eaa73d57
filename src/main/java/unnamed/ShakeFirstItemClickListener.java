/*
 * Click handler for the product panel of a shake result. It launches the first action of the shake
 * view's current item, which it reads when the click happens.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CShakeView;

final class ShakeFirstItemClickListener implements View.OnClickListener {
	private ShakeUpdateTask owner;

	ShakeFirstItemClickListener(ShakeUpdateTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startActionFromContext(CShakeView.getActivity(this.owner.shakeView),
				CShakeView.getItem(this.owner.shakeView).actions.get(0),
				null);
	}
}
