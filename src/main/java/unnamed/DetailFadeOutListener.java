/*
 * Completes a detail-page delete when the fade ends, or at once when the row is off screen. It
 * removes the comment, refreshes the view's comment adapter and, when no comments remain, swaps
 * the comment area for the empty area with the shoperror5 text.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.pelnolin.client32078094878.R;

final class DetailFadeOutListener implements Animation.AnimationListener {
	private DetailFadeOutRunnable runnable;

	DetailFadeOutListener(DetailFadeOutRunnable runnable_) {
		this.runnable = runnable_;
	}

	public final void onAnimationEnd(Animation animation) {
		// Removal is by object rather than by the captured position, so it still hits the right
		// entry if positions shifted after the tap.
		runnable.task.listener.adapter.items
				.remove(runnable.task.listener.comment);
		runnable.task.listener.adapter.detailView.getCommentAdapter(
				runnable.task.listener.adapter.detailView).notifyDataSetChanged();
		// This check runs after the removal, so deleting the last comment, for example going from
		// one comment to zero, switches to the empty layout.
		if (runnable.task.listener.adapter.items.size() <= 0) {
			runnable.task.listener.adapter.detailView
					.getCommentLayout(runnable.task.listener.adapter.detailView)
					.setVisibility(View.GONE);
			runnable.task.listener.adapter.detailView.getEmptyLayout(
					runnable.task.listener.adapter.detailView).setVisibility(
					View.VISIBLE);
			runnable.task.listener.adapter.detailView
					.getEmptyText(runnable.task.listener.adapter.detailView)
					.setText(R.string.shoperror5);
		}
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
