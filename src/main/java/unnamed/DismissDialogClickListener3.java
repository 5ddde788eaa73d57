/*
 * Dismisses whichever dialog's button was pressed. Since the constructor keeps nothing, one
 * instance can serve any dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class DismissDialogClickListener3
	implements android.content.DialogInterface.OnClickListener
{

	public DismissDialogClickListener3(WeShopOrderSubmitView weshopordersubmitview)
	{
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.dismiss();
	}
}
