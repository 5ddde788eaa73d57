/*
 * Updates a quantity in the background. It reads the selected row's cart id and the entered count
 * from the cart view and requests WsShopCartEditNum with both. It then posts the parsed StatusInfo
 * result to the cart view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopCartView;

final class UpdateNumTask implements Runnable {
	final EnsureClickListener2 parent;

	UpdateNumTask(EnsureClickListener2 parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		try {
			BaseActivity ab = parent.parent.adapter.activity;
			long cartId = ((ShopCartItem) parent.parent.adapter.items
					.get(WeShopCartView.getPosition(parent.parent.adapter.shopCartView))).cartId;
			int num = WeShopCartView
					.getInputCount(parent.parent.adapter.shopCartView);
			String url = ServerConfig
					.getBaseUrl(ab, "")
					+ "/weshop/order/WsShopCartEditNum."
					+ ServerConfig.extension
					+ "?cartid="
					+ cartId
					+ "&Num=" + num + ServerConfig.getCommonParams(ab);
			// Only the StatusInfo object is kept, and UpdateNumResultTask applies it on the
			// handler's thread. Exceptions are printed, and nothing is posted.
			ApiResult result = new ApiResult(NetworkHelper.getJsonWithCache(ab,
					url, 0, true, false).getJsonObject("StatusInfo"));

			WeShopCartView.getHandler(parent.parent.adapter.shopCartView)
					.post(new UpdateNumResultTask(this, result));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
