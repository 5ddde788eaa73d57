package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client32078094878.R;

/**
 * Fetches the cart list synchronously on the calling thread.
 */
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
            // On success, stores the data and rebuilds the list. Otherwise the server message is
            // shown in a dialog.
            if (data.status.success)
            {
                WeShopCartView.setCartData(this.cartView, data);
                WeShopCartView.refreshCart(this.cartView);
            } else
            {
                new AlertDialog.Builder(WeShopCartView.getActivity(this.cartView))
                        .setIcon(R.drawable.icon32x32)
                        .setTitle(R.string.prompt)
                        .setMessage(data.status.message)
                        .setNeutralButton(R.string.close,
                                new CartErrorDismissListener(this)).show();
            }
        } catch (Exception e)
        {
            // Exceptions are only printed, and nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
