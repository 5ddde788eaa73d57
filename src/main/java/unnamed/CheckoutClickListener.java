/*
 * Starts checkout from the cart view with the loading dialog shown. With no address on the order
 * it opens the address screen directly; otherwise a background thread fetches receivers first.
 * Both paths launch with request code 60234, which ReceiverResultListener2 checks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class CheckoutClickListener implements View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		WeShopOrderCartView.getLoadingDialog(cartView).show();
		if (!WeShopOrderCartView.getOrderInfo(cartView).hasAddress)
		{
			Intent intent = new Intent(WeShopOrderCartView.getActivity(cartView), BaseActivity.class);
			intent.putExtra("IsModify", false);
			intent.putExtra("IsFirst", true);
			ActionItem actionItem = new ActionItem();
			actionItem.actionType = 211;
			intent.putExtra("ActionItem", actionItem);
			WeShopOrderCartView.getActivity(cartView).startActivityForResult(intent, 60234);
			// On this path the dialog closes here, while ReceiverSelectTask closes it after its
			// network call on the other.
			WeShopOrderCartView.getLoadingDialog(cartView).dismiss();
		}
		else
		{
			Thread thread = new Thread(new ReceiverSelectTask(this));
			thread.start();
		}
	}

	final WeShopOrderCartView	cartView	;

	public CheckoutClickListener(WeShopOrderCartView orderCartView)
	{
		cartView = orderCartView;
	}
}
