/*
 * Toggles a shop header row in the cart together with every goods row below it, up to the next
 * header or the end of the list. Checking adds price times quantity for each goods row that was
 * not yet checked. Unchecking subtracts each goods row's amount and sets the check-all icon to
 * unchecked. Both paths write the new flag into the item and into checkedStates at the same index.
 * They then store the items, update the total label and redraw the list.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopCartView;

final class CartCheckClickListener implements View.OnClickListener {
    private ShopCartAdapter adapter;
    /**
     * Index of the tapped header row in adapter.items.
     */
    private int position;

    CartCheckClickListener(ShopCartAdapter shopCartAdapter, int i) {
        this.adapter = shopCartAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i;
        if (((ShopCartItem) this.adapter.items.get(this.position)).checked) {
            this.adapter.shopCartView.checkedStates.put(this.position, false);
            ((ShopCartItem) this.adapter.items.get(this.position)).checked = false;
            i = this.position + 1;
            // The walk stops at the first row whose goods is null, which is the next shop header.
            while (i < this.adapter.getCount() && ((ShopCartItem) this.adapter.items.get(i)).goods != null) {
                WeShopCartView.setTotal(this.adapter.shopCartView, Double.valueOf(WeShopCartView.getTotal(this.adapter.shopCartView).doubleValue() - (Double.parseDouble(((ShopCartItem) this.adapter.items.get(i)).goods.price) * ((double) ((ShopCartItem) this.adapter.items.get(i)).quantity))));
                this.adapter.shopCartView.checkedStates.put(i, false);
                ((ShopCartItem) this.adapter.items.get(i)).checked = false;
                i++;
            }
            WeShopCartView.getCheckAllIcon(this.adapter.shopCartView).setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.icon_unchecked));
        } else {
            this.adapter.shopCartView.checkedStates.put(this.position, true);
            ((ShopCartItem) this.adapter.items.get(this.position)).checked = true;
            i = this.position + 1;
            while (i < this.adapter.getCount() && ((ShopCartItem) this.adapter.items.get(i)).goods != null) {
                // Rows already checked are already in the total, so only newly checked rows add to
                // it. Example: two rows at 5.00 x 1, one already checked, raise the total by 5.00.
                if (!((ShopCartItem) this.adapter.items.get(i)).checked) {
                    WeShopCartView.setTotal(this.adapter.shopCartView, Double.valueOf(WeShopCartView.getTotal(this.adapter.shopCartView).doubleValue() + (Double.parseDouble(((ShopCartItem) this.adapter.items.get(i)).goods.price) * ((double) ((ShopCartItem) this.adapter.items.get(i)).quantity))));
                }
                this.adapter.shopCartView.checkedStates.put(i, true);
                ((ShopCartItem) this.adapter.items.get(i)).checked = true;
                i++;
            }
            // The check-all icon turns checked only when the whole cart is now checked.
            if (WeShopCartView.isAllChecked(this.adapter.shopCartView)) {
                WeShopCartView.getCheckAllIcon(this.adapter.shopCartView).setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.icon_checked));
            }
        }
        WeShopCartView.setItems(this.adapter.shopCartView, this.adapter.items);
        WeShopCartView.getTotalText(this.adapter.shopCartView).setText("" + DensityUtil.formatMoney(Math.abs(WeShopCartView.getTotal(this.adapter.shopCartView).doubleValue())));
        WeShopCartView.getAdapter().notifyDataSetChanged();
    }
}
