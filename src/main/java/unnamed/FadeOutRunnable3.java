package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Fades the deleted row out over 500 ms before it is removed from the data.
 */
final class FadeOutRunnable3 implements Runnable {
	final CommentDeleteRunnable task;

	FadeOutRunnable3(CommentDeleteRunnable task) {
		this.task = task;
	}

	public final void run() {
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(500L);
		FadeOutListener fadeListener = new FadeOutListener(this);
		animation.setAnimationListener(fadeListener);
		// getChildAt takes an index among visible children, so the adapter position, plus the
		// header row, is offset by the first visible one. Position 7 with first visible 5 is child 3.
		View row = task.listener.adapter.listView.getCommentList(task.listener.adapter.listView)
				.getChildAt(
						task.listener.position
								+ task.listener.adapter.listView.getCommentList(task.listener.adapter.listView)
										.getHeaderViewsCount()
								- task.listener.adapter.listView.getCommentList(task.listener.adapter.listView)
										.getFirstVisiblePosition());
		if (row == null) {
			fadeListener.onAnimationEnd(animation);
			return;
		}
		row.startAnimation(animation);
	}
}
