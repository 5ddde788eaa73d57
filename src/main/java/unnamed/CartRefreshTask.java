/*
 * Rebuilds the cart list from the cart data stored in the view. An empty cart shows only the empty
 * placeholder. Otherwise the shop groups are flattened into one row list, the total is reset to
 * 0.00 and a new ShopCartAdapter is attached. It changes views, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class CartRefreshTask implements Runnable
{
    private WeShopCartView cartView;

    public CartRefreshTask(WeShopCartView v)
    {
        this.cartView = v;
    }

    @Override
    public final void run()
    {
        // && binds tighter than ||, so the placeholder shows when groups is null, or when the call
        // succeeded with zero groups; a failed status with an empty list falls to the else branch
        // and yields an empty list.
        if (WeShopCartView.getCartData(this.cartView).groups == null
                || WeShopCartView.getCartData(this.cartView).status.success == true
                && WeShopCartView.getCartData(this.cartView).groups.size() == 0)
        {
            this.cartView.findViewById(
                    R.id.isEmpty).setVisibility(View.VISIBLE);
            this.cartView.findViewById(
                    R.id.headerLayout).setVisibility(View.GONE);
            this.cartView.findViewById(
                    R.id.footerLayout).setVisibility(View.GONE);
            this.cartView.findViewById(R.id.lvGoods)
                    .setVisibility(View.GONE);
        } else
        {
            ArrayList<ShopGroup> groups = WeShopCartView.getCartData(this.cartView).groups;
            WeShopCartView.setItems(this.cartView, new ArrayList<ShopCartItem>());
            for (int i = 0; i < groups.size(); i++)
            {
                ShopCartItem shopName = new ShopCartItem();
                shopName.shopName = groups.get(i).shopName;
                shopName.shopId = groups.get(i).shopId;
                shopName.shopDesc = groups.get(i).shopDesc;
                // A shop header row is added only when there are several shops; for example two
                // shops with 3 and 1 goods give 6 rows, while one shop with 3 goods gives 3.
                if (WeShopCartView.getCartData(this.cartView).groups.size() != 1)
                {
                    WeShopCartView.getItems(this.cartView).add(shopName);
                }
                for (int j = 0; j < groups.get(i).items.size(); j++)
                {
                    WeShopCartView.getItems(this.cartView)
                            .add(groups.get(i).items.get(j));
                }
            }
            WeShopCartView.getTotalPriceView(this.cartView).setText(
                    "0.00");
            WeShopCartView.setAdapter(new ShopCartAdapter(this.cartView,
                    WeShopCartView.getActivity(this.cartView),
                    WeShopCartView.getItems(this.cartView)));
            WeShopCartView.getListView(this.cartView).setAdapter(WeShopCartView.getAdapter());
        }
    }
}
