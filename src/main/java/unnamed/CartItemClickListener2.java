/*
 * Click handler for one cart row: it opens the group options of the row's group through
 * WeShopOrderCartView.showGroupOptions on the adapter's cart view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

final class CartItemClickListener2 implements View.OnClickListener {
    private CartItem item;
    private OrderCartAdapter owner;

    CartItemClickListener2(OrderCartAdapter cartAdapter, CartItem cartItem) {
        this.owner = cartAdapter;
        this.item = cartItem;
    }

    @Override
    public final void onClick(View view) {
        // Both the group's items and its options are looked up by the row's boxed group id.
        WeShopOrderCartView.showGroupOptions(this.owner.cartView, this.item.groupId,
                this.owner.cartView.groupItems.get(Integer.valueOf(this.item.groupId)), this.owner.cartView.groupOptions.get(Integer.valueOf(this.item.groupId)));
    }
}
