/*
 * Routes activity results back to the shopping cart view. The two request codes are checked
 * independently, and request 60234, which ActionResultHandler uses for AlertDialogActivity, resets
 * the check-all state whatever the result code was.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client32078094878.R;

public final class CartActivityResultListener implements ActivityResultCallback
{
    private WeShopCartView cartView;

    public CartActivityResultListener(WeShopCartView cartView2)
    {
        this.cartView = cartView2;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 60123 finishing with result code 10009 reloads here; other result codes for
        // that request are ignored.
        if (requestCode == 60123 && resultCode == 10009)
        {
            WeShopCartView.reload(this.cartView);
        }
        if (requestCode == 60234)
        {
            if (WeShopCartView.isChecked(this.cartView))
            {
                WeShopCartView.setChecked(this.cartView, false);
                WeShopCartView.reload(this.cartView);
                WeShopCartView.getCheckAllIcon(this.cartView).setImageDrawable(
                        WeShopCartView.getActivity(this.cartView)
                                .getResources()
                                .getDrawable(
                                        R.drawable.icon_unchecked));
            }
        }
    }
}
