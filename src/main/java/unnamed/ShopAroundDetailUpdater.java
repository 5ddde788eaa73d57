/*
 * Copies the loaded shop info into the detail view's widgets. While the info is null it does
 * nothing. Otherwise each empty string field either leaves its widget as it was or shows a
 * fallback, and each non-empty field is written to its view. The name also becomes the activity
 * title, the web URL is loaded into the web view, and the type sets how the discount badge looks.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopAroundDetailView;

public final class ShopAroundDetailUpdater implements Runnable {
    private WeShopAroundDetailView view;

    public ShopAroundDetailUpdater(WeShopAroundDetailView weShopAroundDetailView) {
        this.view = weShopAroundDetailView;
    }

    @Override
    public final void run() {
        // Null info skips the whole update, so the widgets keep their previous content.
        if (WeShopAroundDetailView.getShopInfo(this.view) != null) {
            // An empty name leaves the name view unchanged and uses the generic detail title
            // instead.
            if (WeShopAroundDetailView.getShopInfo(this.view).name.equals("")) {
                WeShopAroundDetailView.getActivity(this.view).setTitle(R.string.shop_around_detail);
            } else {
                WeShopAroundDetailView.getNameView(this.view).setText(WeShopAroundDetailView.getShopInfo(this.view).name);
                WeShopAroundDetailView.getActivity(this.view).setTitle(WeShopAroundDetailView.getShopInfo(this.view).name);
            }
            // The image loads only when a URL is present; otherwise the image view keeps what it
            // had.
            if (!WeShopAroundDetailView.getShopInfo(this.view).imageUrl.equals("")) {
                WeShopAroundDetailView.getActivity(this.view).imageLoader.displayImage(WeShopAroundDetailView.getActivity(this.view), WeShopAroundDetailView.getShopInfo(this.view).imageUrl, WeShopAroundDetailView.getShopImage(this.view), 70, 70, "", 0);
            }
            // Hours always get the label prefix, and empty hours show the prefix with a fixed
            // placeholder.
            if (WeShopAroundDetailView.getShopInfo(this.view).hours.equals("")) {
                WeShopAroundDetailView.getHoursView(this.view).setText("营业时间: 暂无");
            } else {
                WeShopAroundDetailView.getHoursView(this.view).setText("营业时间: " + WeShopAroundDetailView.getShopInfo(this.view).hours);
            }
            if (!WeShopAroundDetailView.getShopInfo(this.view).address.equals("")) {
                WeShopAroundDetailView.getAddressView(this.view).setText(WeShopAroundDetailView.getShopInfo(this.view).address);
            }
            if (!WeShopAroundDetailView.getShopInfo(this.view).description.equals("")) {
                WeShopAroundDetailView.getDescView(this.view).setText(WeShopAroundDetailView.getShopInfo(this.view).description);
            }
            // An empty phone shows the no-telephone string, which matches the call listener
            // ignoring an empty number.
            if (WeShopAroundDetailView.getShopInfo(this.view).phone.equals("")) {
                WeShopAroundDetailView.getPhoneView(this.view).setText(R.string.shop_telephone_no);
            } else {
                WeShopAroundDetailView.getPhoneView(this.view).setText(WeShopAroundDetailView.getShopInfo(this.view).phone);
            }
            if (!WeShopAroundDetailView.getShopInfo(this.view).webUrl.equals("")) {
                WeShopAroundDetailView.getWebView(this.view).loadUrl(WeShopAroundDetailView.getShopInfo(this.view).webUrl);
            }
            if (!WeShopAroundDetailView.getShopInfo(this.view).discount.equals("")) {
                WeShopAroundDetailView.getExtraView(this.view).setText(WeShopAroundDetailView.getShopInfo(this.view).discount);
            }
            // Type 1 shows a one-character badge on a pink background. Any other type hides the
            // badge but keeps its space, since INVISIBLE views still take part in layout.
            switch (WeShopAroundDetailView.getShopInfo(this.view).type) {
                case 1:
                    WeShopAroundDetailView.getDiscountView(this.view).setText("折");
                    WeShopAroundDetailView.getDiscountView(this.view).setBackgroundColor(this.view.getResources().getColor(R.color.shop_around_pink));
                    return;
                default:
                    WeShopAroundDetailView.getDiscountView(this.view).setVisibility(View.INVISIBLE);
                    return;
            }
        }
    }
}
