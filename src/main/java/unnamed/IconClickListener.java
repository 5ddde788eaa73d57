/*
 * Starts the first loaded item when the icon is tapped, then cancels the pending hide and hides
 * the tip view. With no items, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.main;

final class IconClickListener implements View.OnClickListener {
	private IconLoadTask2 task;

	IconClickListener(IconLoadTask2 task) {
		this.task = task;
	}

	public final void onClick(View v) {
		if (task.items.size() > 0) {
			ActionLauncher.startAction(task.activity,(ActionItem) task.items.get(0), null);
			main.getHandler().removeCallbacks(
					main.getHideRunnable(task.activity));
			main.getTipView(task.activity).setVisibility(View.GONE);
		}
	}
}
