/*
 * Confirm button of the quantity dialog: closes and clears the shared dialog, then checks the
 * entered count against the selected row.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopCartView;

final class EnsureClickListener2 implements View.OnClickListener {
	final QuantityClickListener parent;

	EnsureClickListener2(QuantityClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {
		WeShopCartView.getDialog(parent.adapter.shopCartView).dismiss();
		WeShopCartView.setDialog(parent.adapter.shopCartView, null);
		// A count above stock is rejected first, then a count of zero or less. Only a count from 1
		// to stock starts UpdateNumTask on a new thread; for example, stock 5 accepts 1 through 5.
		if (WeShopCartView.getInputCount(parent.adapter.shopCartView) > ((ShopCartItem) parent.adapter.items
				.get(WeShopCartView.getPosition(parent.adapter.shopCartView))).stock) {
			Toast.makeText(parent.adapter.activity, "库存不足", Toast.LENGTH_SHORT)
					.show();
		} else if (WeShopCartView.getInputCount(parent.adapter.shopCartView) <= 0) {
			Toast.makeText(parent.adapter.activity, "购买数量必须大于0", Toast.LENGTH_SHORT)
					.show();
		} else {
			new Thread(new UpdateNumTask(this)).start();
		}
	}
}
