/*
 * Applies a finished shop search to the screen, touching views, so it must run on the UI thread.
 * On success it copies the paging data and creates and attaches the list adapter on first use, or
 * refreshes it later. It also sets the activity title and clears the requesting flag. On failure
 * it shows the server's message.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopAroundView;

public final class AroundUpdateRunnable implements Runnable
{
	private WeShopAroundView aroundView;

	public AroundUpdateRunnable(WeShopAroundView view)
	{
		aroundView = view;
	}
	
	@Override
	public final void run()
	{
		ApiHelper.logInfo("ZhuiDebug", "aroundShops.size()=" + WeShopAroundView.getShopList(aroundView).size());
		if (WeShopAroundView.getShopResult(aroundView).status.success)
		{
			// paging may be null; page and total pages then keep their earlier values.
			if (WeShopAroundView.getShopResult(aroundView).paging != null)
			{
				WeShopAroundView.setPage(aroundView, WeShopAroundView.getShopResult(aroundView).paging.page);
				WeShopAroundView.setTotalPages(aroundView, WeShopAroundView.getShopResult(aroundView).paging.totalPages);
			}
			if (WeShopAroundView.getAdapter(aroundView) == null)
			{
				WeShopAroundView.setAdapter(aroundView, new ShopAroundListAdapter(aroundView, WeShopAroundView.getActivity(aroundView), WeShopAroundView.getScrollHelper(aroundView), WeShopAroundView.getShopList(aroundView), WeShopAroundView.getAroundListView(aroundView)));
				WeShopAroundView.getAroundListView(aroundView).setAdapter(WeShopAroundView.getAdapter(aroundView));
			}
			else
				WeShopAroundView.getAdapter(aroundView).notifyDataSetChanged();
			WeShopAroundView.getActivity(aroundView).setTitle(WeShopAroundView.getShopResult(aroundView).title);
			// Clearing this lets AroundScrollListener start the next page. The failure branch does
			// not clear the flag itself.
			WeShopAroundView.setRequesting(aroundView, false);
		}
		else
		{
			WeShopAroundView.showError(aroundView, WeShopAroundView.getActivity(aroundView), WeShopAroundView.getShopResult(aroundView).status.message);
		}
	}
}
