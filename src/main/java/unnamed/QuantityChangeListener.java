/*
 * Stores each count change from the quantity dialog's range control as the cart view's input
 * count. A value above stock shows a toast but is still stored, so the confirm button rejects it.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopCartView;

final class QuantityChangeListener implements ValueChangedListener {
	private QuantityClickListener parent;
	
	QuantityChangeListener(QuantityClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void onValueChanged(int value) {
		WeShopCartView.setInputCount(parent.adapter.shopCartView, value);
		if(value > ((ShopCartItem) parent.adapter.items.get(WeShopCartView.getPosition(parent.adapter.shopCartView))).stock){
			Toast.makeText(parent.adapter.activity, "库存不足", Toast.LENGTH_SHORT).show();
		}
	}
}
