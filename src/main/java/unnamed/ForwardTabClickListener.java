package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

/**
 * Switches the page to tab state 2. It does nothing if that state is already set. Otherwise it
 * shows the loading dialog and builds the list 500 ms later.
 */
final class ForwardTabClickListener implements View.OnClickListener {
	   final WeiboDetailBinder binder;
	   ForwardTabClickListener(WeiboDetailBinder binder) {
		  this.binder = binder;
	   }
	   @Override
	   public final void onClick(View view) {
		  if (WeiboDetailPageView.getTabState(this.binder.detailView) != 2) {
			 WeiboDetailPageView.getLoadingDialog(this.binder.detailView).show();
			 WeiboDetailPageView.getRootView(this.binder.detailView).postDelayed(new ForwardTabSwitchRunnable(this), 500L);
		  }
	   }
	}
