/*
 * Deletes one cart entry in the background. It builds the WsShopCartDel URL from the row's cart id
 * and fetches the JSON. It then posts the outcome to the cart view's handler, so the UI work runs
 * on that handler's thread.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.view.WeShopCartView;

final class DeleteCartTask implements Runnable {
	final ConfirmDeleteListener confirm;
	
	DeleteCartTask(ConfirmDeleteListener confirm) {
		this.confirm = confirm;
	}

	@Override
	public final void run() {
		try {
			long cartid = Long.parseLong(confirm.deleteClick.item.cartId
					+ "");
			BaseActivity ab = confirm.deleteClick.adapter.activity;
			String url = ServerConfig.getBaseUrl(ab, "")
					+ "/weshop/order/WsShopCartDel."
					+ ServerConfig.extension + "?cartid=" + cartid
					+ ServerConfig.getCommonParams(ab);

			DeleteCartResult result = new DeleteCartResult(NetworkHelper.getJsonWithCache(ab,
					url, 0, true, false));

			// On success, a positive cartCount is stored in MyApplication.wxRegistered and the row
			// fades out; otherwise CartRefreshTask2 is posted with the result.
			if (result.result.success) {
				if (result.cartCount > 0) {
					MyApplication.wxRegistered = result.cartCount;
				}
				WeShopCartView.getHandler(confirm.deleteClick.adapter.shopCartView).post(new FadeOutRunnable2(this));
			} else {
				WeShopCartView.getHandler(confirm.deleteClick.adapter.shopCartView).post(new CartRefreshTask2(this, result));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
