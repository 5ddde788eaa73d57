/*
 * Fetches the receiver list off the UI thread, then launches the receiver selection screen (action
 * type 210) with that list and request code 60234. The loading dialog is dismissed whether the
 * fetch succeeds or throws, but on failure no screen opens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopOrderCartView;

final class ReceiverSelectTask implements Runnable
{

	@Override
	public final void run()
	{
		try
		{
			ReceiverListResult receiverInfo = ApiHelper.getReceiverList((Context) WeShopOrderCartView.getActivity(listener.cartView));
			Intent recIntent = new Intent(WeShopOrderCartView.getActivity(listener.cartView), BaseActivity.class);
			ActionItem aItem = new ActionItem();
			aItem.actionType = 210;
			recIntent.putExtra("ReceiverInfo", receiverInfo);
			recIntent.putExtra("ActionItem", aItem);
			WeShopOrderCartView.getActivity(listener.cartView).startActivityForResult(recIntent, 60234);
			WeShopOrderCartView.getLoadingDialog(listener.cartView).dismiss();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			WeShopOrderCartView.getLoadingDialog(listener.cartView).dismiss();
		}
	}

	private CheckoutClickListener	listener;

	ReceiverSelectTask(CheckoutClickListener pCheckoutClickListener)
	{
		listener = pCheckoutClickListener;
	}
}
