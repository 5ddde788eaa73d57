/*
 * Dialog button listener that dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener
{
	
  public DismissDialogListener2(WeShopMessageHistroyListView weShopMessageHistroyListView)
  {

  }

	
  public final void onClick(DialogInterface dialog, int which)
  {
	  dialog.dismiss();
	
  }
}
