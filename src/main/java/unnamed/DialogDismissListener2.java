/*
 * Dialog button handler that only closes the dialog; the cart view passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

	public DialogDismissListener2(WeShopOrderCartView cartView)
	{
	}
}
