/*
 * A dialog button listener that only dismisses the dialog that was clicked, whatever the button;
 * the view given to the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoDialogDismissListener implements DialogInterface.OnClickListener
{
	public UserInfoDialogDismissListener(WeShopUserInfoView parentView)
	{
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		dialogInterface.dismiss();
	}
}
