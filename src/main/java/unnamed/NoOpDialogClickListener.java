/*
 * A dialog button listener whose onClick does nothing, so a button using it runs no code of its
 * own. The constructor keeps nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

public final class NoOpDialogClickListener
	implements android.content.DialogInterface.OnClickListener
{

	public NoOpDialogClickListener(WeShopReceiverAddressAddView weshopreceiveraddressaddview)
	{
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
	}
}
