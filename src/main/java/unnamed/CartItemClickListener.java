/*
 * Opens the action stored on one cart item when its view is clicked, passing the adapter's
 * activity and null as the third argument.
 */
package unnamed;

import android.view.View;

final class CartItemClickListener implements View.OnClickListener {
    private ShopCartAdapter adapter;
    private ShopCartItem item;

    CartItemClickListener(ShopCartAdapter shopCartAdapter, ShopCartItem shopCartItem) {
        this.adapter = shopCartAdapter;
        this.item = shopCartItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(this.adapter.activity, this.item.action, null);
    }
}
