/*
 * Toggles one goods row's checked state and keeps the running total, the shop header's check mark
 * and the check-all icon in step. Items form a flat list in which a row with null goods is a shop
 * header, followed by that shop's goods rows. Unchecking clears the nearest header above the row.
 * Checking sets that header only when every goods row of the shop is now checked. At the end it
 * pushes the list to the view, refreshes the total text and redraws.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client32078094878.R;

final class CheckClickListener implements View.OnClickListener {
	private ShopCartAdapter adapter;
	private ShopCartItem item;
	private int position;

	CheckClickListener(ShopCartAdapter adapter, ShopCartItem item,
			int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		
		if (item.checked) {
			adapter.shopCartView.checkedStates.put(position, false);
			((ShopCartItem) adapter.items.get(position)).checked = false;
			
			// The total changes by unit price times quantity; for example, price "12.50" with
			// quantity 2 takes off 25.0.
			WeShopCartView.setTotal(
					adapter.shopCartView,
					WeShopCartView.getTotal(adapter.shopCartView)
							- Double.parseDouble(item.goods.price) * (item.quantity));
			
			// Scans back to the nearest header (null goods) above this row; a shop with an
			// unchecked row cannot stay checked.
			for (int i = position - 1; i >= 0; i--) {
				if (((ShopCartItem) adapter.items.get(i)).goods == null) {
					adapter.shopCartView.checkedStates.put(i, false);
					((ShopCartItem) adapter.items.get(i)).checked = false;
					break;
				}
			}
			
			WeShopCartView.getCheckAllIcon(adapter.shopCartView).setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.icon_unchecked));
		} else {
			adapter.shopCartView.checkedStates.put(position, true);
			((ShopCartItem) adapter.items.get(position)).checked = true;
			WeShopCartView.setTotal(
					adapter.shopCartView,
					WeShopCartView.getTotal(adapter.shopCartView)
							+ Double.parseDouble(item.goods.price) * (item.quantity));
			
			// true when every following item of the same shop is checked
			boolean isLastItem = true;
			// The last row in the list has no rows after it, so isLastItem stays true.
			if (position != adapter.items.size() - 1) {
				for (int i = position + 1; i < adapter.items.size(); i++) {
					if (((ShopCartItem) adapter.items.get(i)).goods == null) {
						isLastItem = true;
						break;
					}
					if (!((ShopCartItem) adapter.items.get(i)).checked) {
						isLastItem = false;
						break;
					}
				}
			}

			// walk back to the shop header unless an unchecked item comes first
			boolean hasCheckedHeader = false;
			int headerPosition = -1;
			// Stops at the first unchecked goods row, which leaves the header alone, or at the
			// header itself; checked goods rows in between are skipped.
			for (int i = position - 1; i >= 0; i--) {
				if (((ShopCartItem) adapter.items.get(i)).checked
						&& ((ShopCartItem) adapter.items.get(i)).goods != null) {
					// 继续循环
				} else if (!((ShopCartItem) adapter.items.get(i)).checked
						&& ((ShopCartItem) adapter.items.get(i)).goods != null) {
					break;
				} else if (((ShopCartItem) adapter.items.get(i)).goods == null) {
					headerPosition = i;
					hasCheckedHeader = true;
					break;
				}
			}

			if (hasCheckedHeader && isLastItem && headerPosition >= 0) {
				adapter.shopCartView.checkedStates.put(headerPosition, true);
				((ShopCartItem) adapter.items.get(headerPosition)).checked = true;
			}
		}
		if (WeShopCartView.isAllChecked(adapter.shopCartView))
			WeShopCartView.getCheckAllIcon(adapter.shopCartView).setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.icon_checked));
		WeShopCartView.setItems(adapter.shopCartView, adapter.items);
		// The total is shown as an absolute value, so a negative running total appears without its
		// sign.
		WeShopCartView.getTotalText(adapter.shopCartView).setText(
				"" + DensityUtil.formatMoney(Math.abs(WeShopCartView.getTotal(adapter.shopCartView))));
		
		WeShopCartView.getAdapter().notifyDataSetChanged();
	}

}
