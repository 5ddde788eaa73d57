package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

import org.json.JSONObject;

/**
 * Removes the item from favorites if it is favorited, otherwise adds it. Results are reported
 * through the view's handler.
 */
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
			if (WeShopDetailPageView.getDetailData(favoriteListener.view).data.favorited)
			{
				// Removal goes through ApiHelper, while adding builds its request URL below.
				ProductEntry result = ApiHelper.deleteFavorite(WeShopDetailPageView.getActivity(favoriteListener.view), WeShopDetailPageView.getDetailData(favoriteListener.view).data.itemId, WeShopDetailPageView.getDetailData(favoriteListener.view).data.groupId);
				WeShopDetailPageView.getDetailData(favoriteListener.view).data.favCount--;
				if (!result.result.success)
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new FavoriteFailRunnable(this, result));
				else
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new FavoriteSuccessRunnable(this, result));
			}
			else
			{
				JSONObject json;
				BaseActivity activity = WeShopDetailPageView.getActivity(favoriteListener.view);
				final long itemId = WeShopDetailPageView.getDetailData(favoriteListener.view).data.itemId;
				final long groupId = WeShopDetailPageView.getDetailData(favoriteListener.view).data.groupId;
				// Carries the item and group ids, e.g. "?ItemId=42&gid=7" followed by the session
				// params.
				String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/item/WsUserFavAdd." + ServerConfig.apiVersion + "?ItemId=" + itemId + "&gid=" + groupId + 
						ServerConfig.getSessionParams(activity);
				json = NetworkHelper.getJsonWithCache(activity, url, 0, true, false);
				ProductEntry result = new ProductEntry(json);
				WeShopDetailPageView.getDetailData(favoriteListener.view).data.favCount++;
				if (!result.result.success)
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new FavoriteAddFailRunnable(this, result));
				else
					WeShopDetailPageView.getHandler(favoriteListener.view).post(new FavoriteAddSuccessRunnable(this, result));
			}
			// The dialog is dismissed on success, failure and any exception.
			WeShopDetailPageView.getLoadingDialog(favoriteListener.view).dismiss();
		}
		catch(Exception e)
		{
			WeShopDetailPageView.getLoadingDialog(favoriteListener.view).dismiss();
			e.printStackTrace();
		}
	}
}
