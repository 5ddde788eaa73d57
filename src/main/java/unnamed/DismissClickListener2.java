/*
 * Closes the dialog whose button was clicked. The constructor keeps nothing from the view it is
 * given, so any dialog can use it.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopAroundView;

public final class DismissClickListener2 implements DialogInterface.OnClickListener
{
    public DismissClickListener2(WeShopAroundView view) { }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
   		dialog.dismiss();
    }
}
