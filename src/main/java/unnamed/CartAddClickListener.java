package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.view.WeShopDetailPageView;
import com.pelnolin.client32078094878.R;

/**
 * "Add to cart" on the product page: sends the chosen SKU and quantity to WsShopCartAdd, then
 * shows the new cart count or the server's message.
 */
public final class CartAddClickListener implements View.OnClickListener, Runnable {
	private WeShopDetailPageView view;

	public CartAddClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		WeShopDetailPageView.getLoadingDialog(view).show();
		new Thread(this).start();
	}

	@Override
	public final void run() {
		final BaseActivity activity = WeShopDetailPageView.getActivity(view);
		try {
			String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/order/WsShopCartAdd."
					+ ServerConfig.extension + "?ItemID=" + WeShopDetailPageView.getProductId(view)
					+ "&SkuID=" + WeShopDetailPageView.getSelectedSkuId(view) + "&Num="
					+ WeShopDetailPageView.getQuantity(view) + ServerConfig.getCommonParams(activity);
			final JsonObject jo = NetworkHelper.getJsonWithCache(activity, url, 0, true, false);
			final ApiResult result = new ApiResult(jo.getJsonObject("StatusInfo"));
			WeShopDetailPageView.getHandler(view).post(new Runnable() {
				public void run() {
					WeShopDetailPageView.getLoadingDialog(view).dismiss();
					if (result.success) {
						MyApplication.wxRegistered = jo.getInt("CartCount");
						WeShopDetailPageView.showCartCount(view, MyApplication.wxRegistered);
					} else {
						WeShopDetailPageView.showMessageDialog(view, activity, result.message);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			WeShopDetailPageView.getHandler(view).post(new Runnable() {
				public void run() {
					WeShopDetailPageView.getLoadingDialog(view).dismiss();
					WeShopDetailPageView.showMessageDialog(view, activity, activity.getString(R.string.errorstring6));
				}
			});
		}
	}
}
