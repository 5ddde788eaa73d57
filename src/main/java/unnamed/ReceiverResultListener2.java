/*
 * Handles returns from screens launched with request code 60234. For result codes 10002 or 10003
 * it shows the returned receiver in place of the placeholder. When that receiver differs from the
 * last selected one, it starts ShippingFeeTask to recompute shipping. All other codes are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderCartView;
import com.pelnolin.client32078094878.R;

public final class ReceiverResultListener2 implements ActivityResultCallback
{
	final WeShopOrderCartView	cartView	;

	public ReceiverResultListener2(WeShopOrderCartView orderCartView)
	{
		cartView = orderCartView;
	}

	@Override
	public final void onResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode != 60234)
			return;
		if (resultCode == 10002 || resultCode == 10003)
		{
			ReceiverInfo rcvInfo = (ReceiverInfo) data.getSerializableExtra("ReceiverInfo");
			// A missing ReceiverInfo extra leaves the view unchanged.
			if (rcvInfo != null)
			{
				// The receiver lines replace the placeholder.
				WeShopOrderCartView.getReceiverNameView(cartView).setVisibility(View.VISIBLE);
				WeShopOrderCartView.getReceiverDetailView(cartView).setVisibility(View.VISIBLE);
				WeShopOrderCartView.getPlaceholderView(cartView).setVisibility(View.GONE);
				String label = WeShopOrderCartView.getActivity(cartView).getResources().getString(R.string.receiver);
				// The name line uses the address when it is non-empty and the detail otherwise; if
				// both are empty, the name line keeps its previous text.
				if (!rcvInfo.address.equals(""))
				{
					WeShopOrderCartView.getReceiverNameView(cartView).setText(
							label + " " + rcvInfo.name + "  " + rcvInfo.address);
				}
				else if (!rcvInfo.detail.equals(""))
					WeShopOrderCartView.getReceiverNameView(cartView).setText(
							label + " " + rcvInfo.name + "  " + rcvInfo.detail);
				WeShopOrderCartView.getReceiverDetailView(cartView).setText(rcvInfo.detail);
				// The receiver id is stored before the check below, so ShippingFeeTask reads the
				// new id when it builds its URL.
				WeShopOrderCartView.setReceiverId(cartView, (long) rcvInfo.receiverId);
				// Choosing the same receiver again skips the fee request.
				if (WeShopOrderCartView.getSelectedReceiverId(cartView) != rcvInfo.receiverId)
				{
					WeShopOrderCartView.setSelectedReceiverId(cartView, rcvInfo.receiverId);
					new Thread(new ShippingFeeTask(this,rcvInfo)).start();
				}
			}
		}
	}
}
