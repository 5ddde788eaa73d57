/*
 * On click, starts the first action in the shake view's data with the shake view's context. The
 * actions list must not be empty.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CShakeView;

final class ShakeClickListener implements View.OnClickListener {

	private ShakeUpdateTask holder;

	ShakeClickListener(ShakeUpdateTask holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(CShakeView.getContext(holder.shakeView), CShakeView.getShakeData(holder.shakeView).actions.get(0), null);
	}
}
