/*
 * Handles taps on the see-more row. It shows the page's loading dialog, then runs the page view's
 * load runnable on a new background thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

final class MoreClickListener implements View.OnClickListener {

	private CommentAdapter adapter;
	
	MoreClickListener(CommentAdapter commentAdapter)
	{
		this.adapter = commentAdapter;
	}
	
	@Override
	public void onClick(View v) {
		WeiboDetailPageView.getLoadingDialog(adapter.pageView).show();
		new Thread(WeiboDetailPageView.getLoadRunnable(adapter.pageView)).start();
	}

}
