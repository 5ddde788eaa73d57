/*
 * Requests shipping fees for the cart and the chosen receiver's city off the UI thread. The parsed
 * response is posted to the cart view's handler, where ShippingFeeResultPoster applies it.
 * Exceptions are only printed, so a failed request leaves the fees as they were.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopOrderCartView;

final class ShippingFeeTask implements Runnable
{
	final ReceiverResultListener2	resultListener	;
	private ReceiverInfo									rcvInfo					;

	ShippingFeeTask(ReceiverResultListener2 listener, ReceiverInfo info)
	{
		resultListener = listener;
		rcvInfo = info;
	}

	@Override
	public final void run()
	{
		try
		{
			BaseActivity baseActivity = WeShopOrderCartView.getActivity(resultListener.cartView);
			// The receiver id is read from the cart view, which ReceiverResultListener2 sets
			// before starting this task; the city id comes from the ReceiverInfo passed in.
			String baseUrl = ServerConfig.getBaseUrl(baseActivity, "") + "/weshop/order/WsOrderCartYunfeiCalculator." + ServerConfig.extension
					+ "?&cartId=" + WeShopOrderCartView.getCartId(resultListener.cartView) + "&cityId=" + rcvInfo.cityId + "&receiverId="
					+ WeShopOrderCartView.getReceiverId(resultListener.cartView) + ServerConfig.getCommonParams(baseActivity);
			ShippingFeeResponse shResp = new ShippingFeeResponse(NetworkHelper.getJsonWithCache(baseActivity, baseUrl, 0, true, false));
			WeShopOrderCartView.getHandler(resultListener.cartView).post(new ShippingFeeResultPoster(this, shResp));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
