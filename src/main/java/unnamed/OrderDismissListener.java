/*
 * Dialog button listener for the my-order view that dismisses the dialog; the constructor argument
 * is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

public final class OrderDismissListener implements DialogInterface.OnClickListener {

	public OrderDismissListener(WeShopMyOrderView orderView) {
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
