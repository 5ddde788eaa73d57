/*
 * Handles the checkout tap: with an address on the cart data, it shows the progress dialog and
 * posts a CartCheckoutPostTask, which starts order submission on a new thread; without an address,
 * it only shows a prompt.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

/**
 * click to checkout
 *
 */
public final class CartCheckoutClickListener implements View.OnClickListener{
	
	final WeShopOrderCartView parent;

	public CartCheckoutClickListener(WeShopOrderCartView view) {
		this.parent = view;
	}


	public final void onClick(View view) {
		if(WeShopOrderCartView.getCartData(parent).address != null) {
			WeShopOrderCartView.getProgressDialog(parent).show();
			
			WeShopOrderCartView.getHandler(parent).post(new CartCheckoutPostTask(this));
		} else {
			WeShopOrderCartView.showMessage(parent, WeShopOrderCartView.getActivity(parent), "请填写收货地址！");
		}
	}
	
	
}
