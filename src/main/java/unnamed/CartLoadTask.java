/*
 * Loads the shopping cart list for the cart view's activity. When the returned status reports
 * success, it stores the list in the view and refreshes the display. A failed status is turned
 * into an exception so that it shares one error path with real failures. That path prints the
 * stack trace and shows the message in a dialog posted to the UI thread.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client32078094878.R;

public final class CartLoadTask implements Runnable
{
    private WeShopCartView cartView;

    public CartLoadTask(WeShopCartView v)
    {
        this.cartView = v;
    }

    @Override
    public final void run()
    {
        try
        {
            ShopCartData data = ApiHelper.getShopCartList(
                    (Context) WeShopCartView.getActivity(this.cartView));
            if (data.status.success)
            {
                WeShopCartView.setCartData(this.cartView, data);
                WeShopCartView.refreshCart(this.cartView);
            } else
            {
                // This runs on a worker thread, so the dialog is left to the catch below.
                throw new Exception(data.status.message);
            }
        } catch (final Exception e)
        {
            // Exceptions are printed and reported to the user in a dialog on the UI thread.
            e.printStackTrace();
            WeShopCartView.getActivity(this.cartView).runOnUiThread(new Runnable()
            {
                public void run()
                {
                    // The exception must be final to be read inside this anonymous Runnable; its
                    // message may be null, for example for a NullPointerException, which leaves
                    // the dialog without text.
                    new AlertDialog.Builder(WeShopCartView.getActivity(cartView))
                            .setIcon(R.drawable.icon32x32)
                            .setTitle(R.string.prompt)
                            .setMessage(e.getMessage())
                            .setNeutralButton(R.string.close,
                                    new CartErrorDismissListener(CartLoadTask.this)).show();
                }
            });
        }
    }
}
