/*
 * Finishes deleting a cart row once its removal animation ends. It removes the goods row at the
 * recorded position. Then it either drops the shop header left with no goods, or decides again
 * whether that header should be checked. A checked deleted row is subtracted from the total.
 * Headers are the rows whose goods is null. Because removal shifts every later index,
 * checkedStates is rebuilt from each item's own flag. The method ends by showing the empty view or
 * updating the check-all icon, then redrawing the list.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopCartView;

final class CartAnimationListener implements Animation.AnimationListener {
    /**
     * Reaches the delete click through its task and confirm steps. That click holds the adapter,
     * the deleted row's position and its item.
     */
    private FadeOutRunnable2 owner;

    CartAnimationListener(FadeOutRunnable2 fadeOutRunnable2) {
        this.owner = fadeOutRunnable2;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // After this removal, position points at the row that followed the deleted one, or equals
        // the size if the deleted row was last.
        this.owner.task.confirm.deleteClick.adapter.items.remove(this.owner.task.confirm.deleteClick.position);
        int i;
        // The deleted row was last and the row above it is a header, so that shop has no goods
        // left and its header goes too. position - 1 is read as an index, so a deleted goods row
        // is expected to have a row above it.
        if (this.owner.task.confirm.deleteClick.position == this.owner.task.confirm.deleteClick.adapter.items.size() && ((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(this.owner.task.confirm.deleteClick.position - 1)).goods == null) {
            this.owner.task.confirm.deleteClick.adapter.items.remove(this.owner.task.confirm.deleteClick.position - 1);
        } else if (this.owner.task.confirm.deleteClick.position >= this.owner.task.confirm.deleteClick.adapter.items.size() - 1 || ((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(this.owner.task.confirm.deleteClick.position - 1)).goods != null || ((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(this.owner.task.confirm.deleteClick.position)).goods != null) {
            // the shop header above gets checked again when all its remaining goods are checked
            boolean belowAllChecked;
            // belowAllChecked is true when every goods row from position up to the next header, or to the end,
            // is checked. With nothing after position it is true.
            if (this.owner.task.confirm.deleteClick.position == this.owner.task.confirm.deleteClick.adapter.items.size()) {
                belowAllChecked = true;
            } else {
                belowAllChecked = false;
                // The scan runs from the row now at position down the list and stops at the next
                // header, which counts as all checked, or at the first unchecked goods row.
                for (i = this.owner.task.confirm.deleteClick.position; i < this.owner.task.confirm.deleteClick.adapter.items.size(); i++) {
                    if (((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).goods == null) {
                        belowAllChecked = true;
                        break;
                    } else if (((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).goods == null || !((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).checked) {
                        belowAllChecked = false;
                        break;
                    }
                    belowAllChecked = true;
                }
            }
            // Walks up from position - 1 to the shop header. An unchecked goods row sets i to -1;
            // reaching the header leaves i on it with aboveAllChecked true.
            boolean aboveAllChecked = false;
            // i starts on the row just above the deleted one and moves up the list.
            i = this.owner.task.confirm.deleteClick.position - 1;
            while (true) {
                if (i < 0) {
                    i = -1;
                    break;
                } else if (((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).checked && ((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).goods != null) {
                    aboveAllChecked = true;
                } else if (!((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).checked && ((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).goods != null) {
                    i = -1;
                    aboveAllChecked = false;
                    break;
                } else if (((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).goods == null) {
                    aboveAllChecked = true;
                    break;
                }
                i--;
            }
            // Example: a header at 3 with checked goods at 4 and 5, the deleted row at 6, and
            // checked goods from 6 up to the next header. The header at 3 then becomes checked in
            // both the map and its item.
            if (aboveAllChecked && belowAllChecked && i >= 0) {
                this.owner.task.confirm.deleteClick.adapter.shopCartView.checkedStates.put(i, true);
                ((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).checked = true;
            }
        } else {
            // There is a header above position and another at it, so the shop between them is now
            // empty and its header at position - 1 is removed.
            this.owner.task.confirm.deleteClick.adapter.items.remove(this.owner.task.confirm.deleteClick.position - 1);
        }
        if (this.owner.task.confirm.deleteClick.item.checked) {
            // For example, price "12.50" and quantity 2 lower the total by 25.0. The label then
            // shows the absolute value, formatted.
            WeShopCartView.setTotal(this.owner.task.confirm.deleteClick.adapter.shopCartView, Double.valueOf(WeShopCartView.getTotal(this.owner.task.confirm.deleteClick.adapter.shopCartView).doubleValue() - (Double.parseDouble(this.owner.task.confirm.deleteClick.item.goods.price) * ((double) this.owner.task.confirm.deleteClick.item.quantity))));
            WeShopCartView.getTotalText(this.owner.task.confirm.deleteClick.adapter.shopCartView).setText("" + DensityUtil.formatMoney(Math.abs(WeShopCartView.getTotal(this.owner.task.confirm.deleteClick.adapter.shopCartView).doubleValue())));
        }
        // i is reused here as a count of rows whose action is null. When exactly one such row
        // remains, the row at index 0 is removed.
        i = 0;
        for (int index = 0; index < this.owner.task.confirm.deleteClick.adapter.items.size(); index++) {
            if (((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(index)).action == null) {
                i++;
            }
        }
        if (i == 1) {
            this.owner.task.confirm.deleteClick.adapter.items.remove(0);
        }
        WeShopCartView.setItems(this.owner.task.confirm.deleteClick.adapter.shopCartView, this.owner.task.confirm.deleteClick.adapter.items);
        // The removals shifted indexes, so the map is cleared and refilled from each item's own
        // flag rather than patched.
        this.owner.task.confirm.deleteClick.adapter.shopCartView.checkedStates.clear();
        for (i = 0; i < this.owner.task.confirm.deleteClick.adapter.items.size(); i++) {
            if (((ShopCartItem) this.owner.task.confirm.deleteClick.adapter.items.get(i)).checked) {
                this.owner.task.confirm.deleteClick.adapter.shopCartView.checkedStates.put(i, true);
            } else {
                this.owner.task.confirm.deleteClick.adapter.shopCartView.checkedStates.put(i, false);
            }
        }
        // Empty cart: the empty view is shown and header, footer and list are hidden.
        if (this.owner.task.confirm.deleteClick.adapter.items.size() == 0) {
            this.owner.task.confirm.deleteClick.adapter.shopCartView.findViewById(R.id.isEmpty).setVisibility(View.VISIBLE);
            this.owner.task.confirm.deleteClick.adapter.shopCartView.findViewById(R.id.headerLayout).setVisibility(View.GONE);
            this.owner.task.confirm.deleteClick.adapter.shopCartView.findViewById(R.id.footerLayout).setVisibility(View.GONE);
            this.owner.task.confirm.deleteClick.adapter.shopCartView.findViewById(R.id.lvGoods).setVisibility(View.GONE);
        } else if (WeShopCartView.isAllChecked(this.owner.task.confirm.deleteClick.adapter.shopCartView)) {
            WeShopCartView.getCheckAllIcon(this.owner.task.confirm.deleteClick.adapter.shopCartView).setImageDrawable(this.owner.task.confirm.deleteClick.adapter.activity.getResources().getDrawable(R.drawable.icon_checked));
        }
        WeShopCartView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
