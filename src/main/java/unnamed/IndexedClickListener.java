/*
 * Click handler bound to a fixed tab index. Each click asks the host activity to select that tab,
 * passing true as the second argument.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;

public final class IndexedClickListener implements View.OnClickListener {
	private BaseActivity activity;
	private int index;

	public IndexedClickListener(BaseActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	public final void onClick(View v) {
		this.activity.selectTab(this.index, true);
	}
}
