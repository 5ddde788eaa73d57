/*
 * Opens the quantity dialog for the row that QuantityTouchListener last recorded. The dialog is
 * kept on the cart view and is reused while it is not null. The cancel and confirm buttons clear
 * it, so the next tap builds it again for the row that is then selected.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelnolin.client3207809.component.MyRange;
import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client32078094878.R;

final class QuantityClickListener implements View.OnClickListener {
	final ShopCartAdapter adapter;

	QuantityClickListener(ShopCartAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		if (WeShopCartView.getDialog(adapter.shopCartView) == null) {
			WeShopCartView.setDialog(adapter.shopCartView, new Dialog(adapter.activity));
			WeShopCartView.getDialog(adapter.shopCartView).requestWindowFeature(
					Window.FEATURE_NO_TITLE);
			WeShopCartView.getDialog(adapter.shopCartView).setCanceledOnTouchOutside(
					true);
			WeShopCartView.getDialog(adapter.shopCartView).setContentView(
					R.layout.update_shop_num);
			WeShopCartView.getDialog(adapter.shopCartView).show();

			((TextView) WeShopCartView.getDialog(adapter.shopCartView).findViewById(
					R.id.storecount)).setText(((ShopCartItem) adapter.items.get(
					WeShopCartView.getPosition(adapter.shopCartView))).stock
					+ "");
			MyRange range = new MyRange(adapter.activity);
			range = (MyRange) WeShopCartView.getDialog(adapter.shopCartView)
					.findViewById(R.id.range);
			range.setCount(((ShopCartItem) adapter.items
					.get(WeShopCartView.getPosition(adapter.shopCartView))).quantity);
			range.setMax(((ShopCartItem) adapter.items
					.get(WeShopCartView.getPosition(adapter.shopCartView))).stock);
			// Count changes go to QuantityChangeListener, and the two buttons get listeners that
			// share this object's adapter.
			range.setOnChange(new QuantityChangeListener(this));

			WeShopCartView.getDialog(adapter.shopCartView).findViewById(R.id.ensure)
					.setOnClickListener(new EnsureClickListener2(this));
			WeShopCartView.getDialog(adapter.shopCartView).findViewById(R.id.cancel)
					.setOnClickListener(new CancelClickListener2(this));
		} else {
			// A dialog that still exists is shown again as it is, keeping its earlier row and
			// count.
			WeShopCartView.getDialog(adapter.shopCartView).show();
		}
	}
}
