/*
 * Close button handler for the error dialog CartLoadTask shows when loading the cart fails; it
 * only dismisses that dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CartErrorDismissListener implements DialogInterface.OnClickListener
{
    CartErrorDismissListener(CartLoadTask cartWeBaseView)
    {
    }

    @Override
    public final void onClick(DialogInterface diag, int which)
    {
        diag.dismiss();
    }
}
