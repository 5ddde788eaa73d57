package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

final class WeiboCommentTabClickListener implements View.OnClickListener {

	final WeiboDetailBinder item;
	
	WeiboCommentTabClickListener(WeiboDetailBinder binder)
	{
		this.item = binder;
	}
	@Override
	public void onClick(View v) {
		// Does nothing while the state is 1. Otherwise it shows the dialog and applies comments
		// 500 ms later, posted to the root view.
		if(WeiboDetailPageView.getState(item.detailView) != 1)
		{
			WeiboDetailPageView.getLoadingDialog(item.detailView).show();
			WeiboDetailPageView.getRootView(item.detailView).postDelayed(new ApplyCommentsRunnable(this), 500L);
		}
	}

}
