package unnamed;

import com.pelnolin.client3207809.view.WeShopAroundView;
import com.pelnolin.client32078094878.R;

/**
 * Fetches one page of 10 nearby shops on a worker thread and appends it to the shop list.
 */
public final class AroundFetchRunnable implements Runnable
{
	private WeShopAroundView aroundView;
	
	public AroundFetchRunnable(WeShopAroundView view)
	{
		aroundView = view;
	}

	@Override
	public final void run() {
		// Set before the call so the scroll listener won't start a second fetch. A successful
		// update clears it.
		WeShopAroundView.setRequesting(aroundView, true);
		try
		{
			if (WeShopAroundView.getSelectedCity(aroundView) != null)
			{
				String value = WeShopAroundView.getRequestOptions(aroundView).value;
				WeShopAroundView.setShopAroundInfo(aroundView, ApiHelper.getNearestShops(WeShopAroundView.getActivity(aroundView), WeShopAroundView.getSelectedCity(aroundView).id, WeShopAroundView.getKeyword(aroundView), WeShopAroundView.getCurrentPage(aroundView), 10));
			}
			else
			{
				String value = WeShopAroundView.getRequestOptions(aroundView).value;
				// Without a selected city, city id 0 is sent.
				WeShopAroundView.setShopAroundInfo(aroundView, ApiHelper.getNearestShops(WeShopAroundView.getActivity(aroundView), 0, WeShopAroundView.getKeyword(aroundView), WeShopAroundView.getCurrentPage(aroundView), 10));
			}
			if (WeShopAroundView.getShopResult(aroundView).status.success)
			{
				WeShopAroundView.setPage(aroundView, WeShopAroundView.getShopResult(aroundView).paging.page);
				WeShopAroundView.setTotalPages(aroundView, WeShopAroundView.getShopResult(aroundView).paging.totalPages);
				// Items are appended, so callers clear the list first when restarting at page 1. The
				// list view reads the list, so they are appended on the UI thread, before the update.
				final ShopListInfo result = WeShopAroundView.getShopResult(aroundView);
				WeShopAroundView.getActivity(aroundView).runOnUiThread(new Runnable() {
					public void run() {
						if (result != null && result.items.size() > 0)
							for (int i = 0; i < result.items.size(); i++)
								WeShopAroundView.getShopList(aroundView).add(result.items.get(i));
					}
				});
			}
			// Runs for both outcomes. A thrown exception skips it and shows a network error instead.
			WeShopAroundView.onDataLoaded(aroundView);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Hides the loading row, shows the list as it is now (a new search cleared it) and
			// clears requesting, so scrolling can load again.
			WeShopAroundView.getActivity(aroundView).runOnUiThread(new Runnable() {
				public void run() {
					WeShopAroundView.setLoading(aroundView, false);
					if (WeShopAroundView.getAdapter(aroundView) != null)
						WeShopAroundView.getAdapter(aroundView).notifyDataSetChanged();
					WeShopAroundView.showError(aroundView, WeShopAroundView.getActivity(aroundView), WeShopAroundView.getActivity(aroundView).getString(R.string.errorstring6));
				}
			});
		}
	}
}
