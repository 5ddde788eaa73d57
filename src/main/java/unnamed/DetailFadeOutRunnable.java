/*
 * Runs on the UI thread after a successful detail-page delete. It fades the deleted row from
 * opaque to clear over 500 ms, and its listener removes the data once the fade ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

final class DetailFadeOutRunnable implements Runnable {
	final DetailDeleteRunnable task;

	DetailFadeOutRunnable(DetailDeleteRunnable task) {
		this.task = task;
	}

	public final void run() {
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(500L);
		DetailFadeOutListener fadeListener = new DetailFadeOutListener(this);
		animation.setAnimationListener(fadeListener);
		// The child index is the position minus the first visible position, with no header offset.
		// Position 6 with first visible 4 is child 2.
		View row = task.listener.adapter.detailView.getCommentView(task.listener.adapter.detailView)
				.getChildAt(
						task.listener.position
								- task.listener.adapter.detailView
										.getCommentView(task.listener.adapter.detailView)
										.getFirstVisiblePosition());
		// getChildAt returns null for an index outside the visible children, so an off-screen row
		// is removed immediately without animating.
		if (row == null) {
			fadeListener.onAnimationEnd(animation);
			return;
		}
		row.startAnimation(animation);
	}
}
