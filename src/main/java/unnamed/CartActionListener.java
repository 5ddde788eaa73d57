/*
 * On click, launches the cart data's checkout action from the cart view's activity, passing null
 * as the extra argument.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class CartActionListener implements View.OnClickListener {
	
	private WeShopOrderCartView cartView;
	
	public CartActionListener(WeShopOrderCartView brandH) {
		this.cartView = brandH;
	}
	
	public final void onClick(View v) {
		ActionLauncher.startAction(WeShopOrderCartView.getActivity(cartView), WeShopOrderCartView.getCartData(cartView).checkoutAction, null);
	}

}
