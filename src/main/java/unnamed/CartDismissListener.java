/*
 * Close button handler for cart dialogs that only dismisses the dialog it belongs to, leaving the
 * cart untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopCartView;

public final class CartDismissListener implements DialogInterface.OnClickListener
{
    public CartDismissListener(WeShopCartView cartWeBaseView)
    {
    }

    @Override
    public final void onClick(DialogInterface diag, int which)
    {
        diag.dismiss();
    }
}
