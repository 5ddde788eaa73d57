/*
 * Dialog button listener whose onClick does nothing; its constructor also ignores the login view
 * it receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopLoginView;

public final class EmptyDialogClickListener3
  implements android.content.DialogInterface.OnClickListener
{

    public EmptyDialogClickListener3(WeShopLoginView weshoploginview)
    {
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
