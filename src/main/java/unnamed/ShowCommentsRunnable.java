/*
 * Finishes a successful comment reload on the handler: it dismisses the progress dialog, sets the
 * filter icon from the self-only flag and refreshes the adapter.
 */
package unnamed;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopCommentListView;

final class ShowCommentsRunnable implements Runnable{

	private LoadCommentsRunnable task;
	
	ShowCommentsRunnable(LoadCommentsRunnable task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.getProgressDialog(task.host).dismiss();
		// The load flipped this flag just before posting, so the icon follows the filter now in
		// effect.
		if (WeShopCommentListView.isSelfOnly(task.host)) {
			WeShopCommentListView.getSelfIcon(task.host)
					.setImageDrawable(
							WeShopCommentListView.getContext(task.host).getResources().getDrawable(R.drawable.icon_check_comment_all));
		} else {
			WeShopCommentListView.getSelfIcon(task.host).setImageDrawable(
					WeShopCommentListView
							.getContext(task.host)
							.getResources()
							.getDrawable(R.drawable.icon_check_comment));
		}
		WeShopCommentListView.getAdapter(task.host).notifyDataSetChanged();
	}
}
