package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

/**
 * click to checkout
 *
 */
public final class CartCheckoutClickListener implements View.OnClickListener{
	
	final WeShopOrderCartView cartView;

	public CartCheckoutClickListener(WeShopOrderCartView view) {
		this.cartView = view;
	}


	public final void onClick(View view) {
		// Without an address only a message is shown; otherwise the progress dialog opens and
		// submission is posted to the view's handler.
		if(WeShopOrderCartView.getCartData(cartView).address != null) {
			WeShopOrderCartView.getProgressDialog(cartView).show();
			
			WeShopOrderCartView.getHandler(cartView).post(new CartCheckoutPostTask(this));
		} else {
			WeShopOrderCartView.showMessage(cartView, WeShopOrderCartView.getActivity(cartView), "请填写收货地址！");
		}
	}
	
	
}
