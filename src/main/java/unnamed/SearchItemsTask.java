/*
 * Fetches one page of search results on whatever thread runs it, merges them into the home view's
 * state, then posts the UI work. The request URL carries the shop's query params, category, tag,
 * keywords, current page and a fixed page size of 20. The JSON reply is parsed into a
 * SearchResponse. On success the task appends the items, rebuilds the display items and stores the
 * paging counts. Success, a failed status and an exception each post a different runnable to the
 * UI handler.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopShopHomeView;

import java.net.URLEncoder;

public final class SearchItemsTask
    implements Runnable
{

    public SearchItemsTask(WeShopShopHomeView shopHomeView, long cid, String searchTag, String searchKeywords)
    {
        homeView = shopHomeView;
        categoryId = cid;
        tag = searchTag;
        keywords = searchKeywords;
    }

    public final void run()
    {
        try
        {
        	BaseActivity activity = WeShopShopHomeView.getBaseActivity(this.homeView);
        	String baseUrl = ServerConfig.getBaseUrl(activity, "");
            // Only the keywords are URL-encoded; the tag is appended as it is. For example, cid 5,
            // tag "", keywords "red shoe" and page 0 give
            // "&cid=5&tag=&keywords=red+shoe&CurrentPage=0&PageSize=20", followed by the common
            // params.
            String url = baseUrl + "/weshop/shop/WsSearchItems." + ServerConfig.extension + "?" + WeShopShopHomeView.getShopInfo(this.homeView).queryParams + "&cid=" + this.categoryId + "&tag=" + this.tag + "&keywords=" + URLEncoder.encode(this.keywords) + "&CurrentPage=" + WeShopShopHomeView.getCurrentPage(this.homeView) + "&PageSize=" + 20 + ServerConfig.getCommonParams(activity);
            SearchResponse response = new SearchResponse(NetworkHelper.getJsonWithCache(activity, url, 0, true, false));
            if (response.status.success)
            {
            	// Items are appended, so the loaded list keeps every page fetched so far.
            	WeShopShopHomeView.getLoadedItems(this.homeView).addAll(response.items);
                // A full reload rebuilds the display items from all loaded items; otherwise they
                // are built only from this page's items.
                if (WeShopShopHomeView.isFullReload(this.homeView))
                {
                    WeShopShopHomeView.setDisplayItems(this.homeView, WeShopShopHomeView.buildDisplayItems(this.homeView, WeShopShopHomeView.getLoadedItems(this.homeView)));
                    WeShopShopHomeView.setFullReload(this.homeView, false);
                }
                else
                {
                    WeShopShopHomeView.setDisplayItems(this.homeView, WeShopShopHomeView.buildDisplayItems(this.homeView, response.items));
                }
                WeShopShopHomeView.setPageCount(this.homeView, response.paging.pageCount);
                WeShopShopHomeView.setTotalCount(this.homeView, response.paging.totalCount);
                // For example, page 3 of pageCount 3 sets noMoreData to true, while page 2 sets it
                // to false.
                if (WeShopShopHomeView.getCurrentPage(this.homeView) == WeShopShopHomeView.getPageCount(this.homeView))
                	WeShopShopHomeView.getItemListView(this.homeView).noMoreData = true;
                else
                	WeShopShopHomeView.getItemListView(this.homeView).noMoreData = false;
                WeShopShopHomeView.setFullReload(this.homeView, false);
                // All state is written on this thread before the post, so SearchResultsUpdater
                // reads the finished values.
                WeShopShopHomeView.getUiHandler(this.homeView).post(new SearchResultsUpdater(this));
            } else
            {
                WeShopShopHomeView.getUiHandler(this.homeView).post(new SearchFailureUpdater(this, response));
            }
        }
        catch (Exception e)
        {
        	// Any exception, whether from the network or from parsing, only dismisses the dialog
        	// and prints the stack trace.
        	WeShopShopHomeView.getUiHandler(this.homeView).post(new SearchErrorDismisser(this));
            e.printStackTrace();
        }
    }

    final WeShopShopHomeView homeView;
    private long categoryId;
    private String tag;
    private String keywords;
}
