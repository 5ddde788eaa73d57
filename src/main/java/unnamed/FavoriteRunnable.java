/*
 * Toggles the product's favorite state on a background thread. A liked product is removed through
 * ApiHelper.deleteFavorite; otherwise a favorite-add URL is built and fetched. On success the
 * local like count moves by one, and a success or failure runnable is posted to the page's
 * handler. The loading dialog is dismissed on both the normal and the exception path.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

import org.json.JSONObject;

final class FavoriteRunnable implements Runnable
{
	final FavoriteClickListener favoriteListener;
	
	FavoriteRunnable(FavoriteClickListener listener)
	{
		favoriteListener = listener;
	}
	
	@Override
	public final void run()
	{
		try
		{
			if (WeShopDetailPageView.getProduct(favoriteListener.view).goods.liked)
			{
				ProductEntry result = ApiHelper.deleteFavorite(WeShopDetailPageView.getActivity(favoriteListener.view), WeShopDetailPageView.getProduct(favoriteListener.view).goods.id, WeShopDetailPageView.getProduct(favoriteListener.view).goods.groupId);
				// The count changes before the result runnable is posted, so that runnable already
				// sees the new value. For example, 8 likes become 7.
				if (result.result.success)
					WeShopDetailPageView.getProduct(favoriteListener.view).goods.likeCount--;
				if (!result.result.success)
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new FavoriteFailRunnable(this, result));
				else
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new UnlikeProductTask(this, result));
			}
			else
			{
				JsonObject json;
				BaseActivity activity = WeShopDetailPageView.getActivity(favoriteListener.view);
				final long itemId = WeShopDetailPageView.getProduct(favoriteListener.view).goods.id;
				final long groupId = WeShopDetailPageView.getProduct(favoriteListener.view).goods.groupId;
				// For example, item 5 in group 2 gives
				// "...WsUserFavAdd.<extension>?ItemId=5&gid=2" followed by the common parameters.
				String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/item/WsUserFavAdd." + ServerConfig.extension + "?ItemId=" + itemId + "&gid=" + groupId + 
						ServerConfig.getCommonParams(activity);
				json = NetworkHelper.getJsonWithCache(activity, url, 0, true, false);
				ProductEntry result = new ProductEntry(json);
				if (result.result.success)
					WeShopDetailPageView.getProduct(favoriteListener.view).goods.likeCount++;
				if (!result.result.success)
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new ShowLikeResultTask(this, result));
				else
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new LikeProductTask(this, result));
			}
			WeShopDetailPageView.getLoadingDialog(favoriteListener.view).dismiss();
		}
		catch(Exception e)
		{
			// On any exception, the dialog closes and the trace is logged, but no message is
			// posted. The like count changes only if the failure came after the count step.
			WeShopDetailPageView.getLoadingDialog(favoriteListener.view).dismiss();
			e.printStackTrace();
		}
	}
}
