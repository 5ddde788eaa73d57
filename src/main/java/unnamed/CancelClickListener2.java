/*
 * Cancel button of the quantity dialog: dismisses the shared dialog and clears it on the cart
 * view, so the next quantity tap builds a new one.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopCartView;

final class CancelClickListener2 implements View.OnClickListener {
	private QuantityClickListener parent;
	
	CancelClickListener2(QuantityClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onClick(View v) {
		WeShopCartView.getDialog(parent.adapter.shopCartView).dismiss();
		WeShopCartView.setDialog(parent.adapter.shopCartView, null);
	}
}
