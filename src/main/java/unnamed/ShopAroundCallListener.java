/*
 * Opens the phone dialer for the shop shown in the detail view when its phone control is tapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopAroundDetailView;

public final class ShopAroundCallListener implements View.OnClickListener {
    private WeShopAroundDetailView view;
    /**
     * Shop whose phone field is read at click time, not when the listener is built.
     */
    private ShopAroundInfo shop;

    public ShopAroundCallListener(WeShopAroundDetailView weShopAroundDetailView, ShopAroundInfo shopAroundInfo) {
        this.view = weShopAroundDetailView;
        this.shop = shopAroundInfo;
    }

    @Override
    public final void onClick(View view) {
        // An empty phone does nothing. DIAL only opens the dialer with the number filled in.
        if (!this.shop.phone.equals("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.shop.phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WeShopAroundDetailView.getActivity(this.view).startActivity(intent);
        }
    }
}
