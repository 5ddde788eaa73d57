package unnamed;

import com.pelnolin.client3207809.view.WeShopCartView;

/**
 * Removes the cart row at the position of the row whose delete failed, through removeItemAt with the
 * adapter's activity.
 */
final class CartRefreshTask2 implements Runnable {
    private DeleteCartTask holder;
    private DeleteCartResult item;

    CartRefreshTask2(DeleteCartTask deleteCartTask, DeleteCartResult deleteCartResult) {
        this.holder = deleteCartTask;
        this.item = deleteCartResult;
    }

    @Override
    public final void run() {
        WeShopCartView.removeItemAt(this.holder.confirm.deleteClick.adapter.shopCartView, this.holder.confirm.deleteClick.adapter.activity, this.holder.confirm.deleteClick.position);
    }
}
