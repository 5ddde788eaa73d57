/*
 * Click handler that launches the card action of one order goods item through the action launcher,
 * using the adapter's activity as context.
 */
package unnamed;

import android.view.View;

final class ItemCardClickListener implements View.OnClickListener {

    private OrderDetailAdapter parent;

    private OrderGoods item;

    ItemCardClickListener(OrderDetailAdapter adapter, OrderGoods orderGoods) {
        this.parent = adapter;
        this.item = orderGoods;
    }

    @Override
    public final void onClick(View arg0) {

        ActionLauncher.startAction(this.parent.activity,
                this.item.cardItem, null);

    }
}
