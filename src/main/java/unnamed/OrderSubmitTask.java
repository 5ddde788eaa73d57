/*
 * Submits the cart as an order off the UI thread. It first appends seller comments and chosen
 * coupons to the cart view's parameter strings, then builds the submit URL and sends the request.
 * On success it sets the activity result and opens either the payment screen with the returned
 * transaction ids or a BaseActivity screen with action 200003 and the buyok flag. A failed result
 * is posted to the view's handler for display, and any exception produces a toast on the UI
 * thread. The cart view is reached through parent.parent.parent.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client3207809.view.WeShopOrderCartView;
import com.pelnolin.client32078094878.R;

import java.net.URLEncoder;

final class OrderSubmitTask implements Runnable
{

	@Override
	public final void run()
	{
		try
		{
			// Empty messages are skipped. Each other message becomes a sellerComment_ parameter
			// keyed by the entry's amount field, with URL-encoded text: amount 12 and text "a b"
			// give &sellerComment_12=a+b.
			for (int i = 0; i < parent.parent.parent.cartMessages.size(); i++)
			{
				if (!parent.parent.parent.cartMessages.get(i).text.equals(""))
					WeShopOrderCartView.appendSellerComment(parent.parent.parent,
							"&sellerComment_" + parent.parent.parent.cartMessages.get(i).amount + "="
									+ URLEncoder.encode(parent.parent.parent.cartMessages.get(i).text));
			}
			// Only selections flagged selected with an id other than -1 are sent, as counponId_
			// plus shop id; shop 4 with coupon 88 gives &counponId_4=88.
			for (int c = 0; c < parent.parent.parent.couponSelections.size(); c++)
			{
				if (parent.parent.parent.couponSelections.get(c).couponSelected)
				{
					if (parent.parent.parent.couponSelections.get(c).couponId != -1)
						WeShopOrderCartView.appendCouponParam(
								parent.parent.parent,
								"&counponId_" + parent.parent.parent.couponSelections.get(c).shopId + "="
										+ parent.parent.parent.couponSelections.get(c).couponId);
				}
			}
			BaseActivity base = WeShopOrderCartView.getActivity(parent.parent.parent);
			// The comment and coupon parameters appended above are expected to reach the URL
			// through the cart view's getters, so those loops must run first.
			String submitUrl = ServerConfig.getBaseUrl(base, "") + "/weshop/order/WsOrderCartSubmit." + ServerConfig.extension + "?CartID="
					+ WeShopOrderCartView.getCartId(parent.parent.parent) + WeShopOrderCartView.getCartOptions(parent.parent.parent)
					+ WeShopOrderCartView.getCartFlags(parent.parent.parent) + "&ReceiverId="
					+ WeShopOrderCartView.getReceiverId(parent.parent.parent) + "&OrderIdentity="
					+ WeShopOrderCartView.getOrderInfo(parent.parent.parent).orderIdentity + ServerConfig.getCommonParams(base);
			SubmitOrderResult submitResp = new SubmitOrderResult(NetworkHelper.getJsonWithCache(base, submitUrl, 0, true, false));
			// The loading dialog from CheckoutClickListener closes before branching, so success
			// and server failure both leave it closed.
			WeShopOrderCartView.getLoadingDialog(parent.parent.parent).dismiss();
			if (submitResp.result.success)
			{
				Intent resultIntent = new Intent();
				// Result code 10009 is set before the next screen starts, whichever screen that
				// is.
				WeShopOrderCartView.getActivity(parent.parent.parent).setResult(10009, resultIntent);
				if (submitResp.needsPayment)
				{
					Intent paymentIntent = new Intent(WeShopOrderCartView.getActivity(parent.parent.parent), WeShopPayActivity.class);
					paymentIntent.putExtra("TIDs", submitResp.transactionIds);
					paymentIntent.putExtra("PayTypeList", submitResp.payTypeList);
					WeShopOrderCartView.getActivity(parent.parent.parent).startActivityForResult(paymentIntent, 60234);
				}
				else
				{
					Intent buyIntent = new Intent(WeShopOrderCartView.getActivity(parent.parent.parent), BaseActivity.class);
					ActionItem aItem = new ActionItem();
					aItem.actionType = 200003;
					buyIntent.putExtra("buyok", true);
					buyIntent.putExtra("ActionItem", aItem);
					WeShopOrderCartView.getActivity(parent.parent.parent).startActivityForResult(buyIntent, 60234);
				}
			}
			else
				WeShopOrderCartView.getHandler(parent.parent.parent).post(new SubmitResultPoster(this, submitResp));
		}
		catch (Exception e)
		{
			// Any exception from building the request, the network call or parsing closes the
			// dialog and shows a short toast. runOnUiThread is needed because this code runs on a
			// background thread.
			WeShopOrderCartView.getLoadingDialog(parent.parent.parent).dismiss();
			e.printStackTrace();
			final BaseActivity errorActivity = WeShopOrderCartView.getActivity(parent.parent.parent);
			errorActivity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Toast.makeText(errorActivity, R.string.cartordererror, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	final CartCheckoutPostTask	parent	;

	OrderSubmitTask(CartCheckoutPostTask couponViewAdapter)
	{
		parent = couponViewAdapter;
	}
}
