/*
 * Dialog button listener for the shop home screen that closes the dialog it belongs to. The view
 * argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class DismissOnClickListener2
  implements DialogInterface.OnClickListener
{

  public DismissOnClickListener2(WeShopShopHomeView shopHomeView)
    {
        super();
    }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    dialogInterface.dismiss();
  }

}
