/*
 * Click handler that calls toggleMenu on the host activity's menuBar on every click of the bound
 * view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
	private BaseActivity activity;

	public BaseActivityClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.menuBar.toggleMenu();
	}
}
