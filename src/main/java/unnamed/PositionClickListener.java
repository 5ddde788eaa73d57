/*
 * Click handler tied to a fixed tab position. Each click makes the host activity select that tab,
 * passing true as the second argument.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;

public final class PositionClickListener implements View.OnClickListener {
	private BaseActivity activity;
	private int position;

	public PositionClickListener(BaseActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	public final void onClick(View v) {
		this.activity.selectTab(this.position, true);
	}
}
