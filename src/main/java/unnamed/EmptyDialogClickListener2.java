/*
 * Click handler for the close button of UploadChromeClient's JavaScript alert dialog; the click
 * itself takes no action.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyDialogClickListener2 implements DialogInterface.OnClickListener
{

	EmptyDialogClickListener2(UploadChromeClient uploadchromeclient)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which){}
}
