/*
 * Completes a comment-list delete when the fade ends, or at once when the row is off screen. It
 * removes the comment from the list view's items and notifies that view's adapter.
 */
package unnamed;

import android.view.animation.Animation;

final class FadeOutListener implements Animation.AnimationListener {
	private FadeOutRunnable3 runnable;

	FadeOutListener(FadeOutRunnable3 runnable_) {
		this.runnable = runnable_;
	}

	public final void onAnimationEnd(Animation animation) {
		// Removal is by object, so a position shifted since the tap does not matter.
		runnable.task.listener.adapter.listView
				.getItems(runnable.task.listener.adapter.listView).remove(
						runnable.task.listener.comment);
		runnable.task.listener.adapter.listView
				.getAdapter(runnable.task.listener.adapter.listView).notifyDataSetChanged();
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
