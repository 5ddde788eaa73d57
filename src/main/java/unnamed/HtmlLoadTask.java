package unnamed;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

public final class HtmlLoadTask implements Runnable {

	final CommodityDetailPageView view;

	public HtmlLoadTask(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		adios: {
			// Skips the load while one is flagged as running. Only a failed load below clears the
			// flag, which lets a retry start this task again.
			if (CommodityDetailPageView.isLoading(this.view)) {
				break adios;
			}
			CommodityDetailPageView.setLoading(this.view, true);
			ApiHelper.logDebug("ZhuiDebug", "StartLoadingHtml");
			try {
				// Runs off the UI thread, since retry starts it on a new Thread. Error UI is
				// posted to the view's handler instead of touched here.
				CommodityDetailPageView.setResult(this.view, ApiHelper.loadContentPage(CommodityDetailPageView.getActivity(this.view), CommodityDetailPageView.getActionItem(this.view).zoneId,
						CommodityDetailPageView.getActionItem(this.view).actionId, "", CommodityDetailPageView.getActionItem(this.view).actionParam, 1, 0, "", "",
						200, CommodityDetailPageView.getActionItem(this.view), true));
				ApiHelper.logDebug("ZhuiDebug", "EndLoadingHtml");

				// A result whose info is not successful is shown through the handler rather than from this
				// thread.
				if (!CommodityDetailPageView.getResult(this.view).status.success) {

					ApiResult result2 = CommodityDetailPageView.getResult(this.view).status;
					CommodityDetailPageView.setLoading(this.view, false);
					CommodityDetailPageView.getProgressDialog(this.view).dismiss();
					CommodityDetailPageView.getHandler(this.view).post(new HtmlUiUpdater(this, result2));

				} else {

					view.setUI(CommodityDetailPageView.getActivity(this.view), CommodityDetailPageView.getDetailData(this.view));
					CommodityDetailPageView.getProgressDialog(this.view).dismiss();

				}

			} catch (Exception e) {

				// The flag is cleared before the retry dialog is posted, so pressing retry can
				// reload.
				CommodityDetailPageView.setLoading(this.view, false);
				CommodityDetailPageView.getProgressDialog(this.view).dismiss();
				CommodityDetailPageView.getHandler(this.view).post(new LoadErrorDialogTask(this, e));
			}
		}
	}
}
