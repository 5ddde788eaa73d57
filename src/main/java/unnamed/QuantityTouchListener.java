/*
 * Records the touched row's position and its current quantity on the cart view, ready for the
 * click that opens the quantity dialog.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopCartView;

final class QuantityTouchListener implements View.OnTouchListener {
	private ShopCartAdapter adapter;
	private int position;

	QuantityTouchListener(ShopCartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		WeShopCartView.setPosition(adapter.shopCartView, position);
		WeShopCartView.setCurrentCount(adapter.shopCartView,
				((ShopCartItem) adapter.items.get(
						WeShopCartView.getPosition(adapter.shopCartView))).quantity);
		// Returning false lets the touch continue, so the click listener still fires.
		return false;
	}
}
