/*
 * Dialog button handler that opens the login screen from the startup activity with the isExtends
 * flag set, and waits for its result under request code 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.LoginActivity;

final class LoginClickListener3 implements DialogInterface.OnClickListener
{
	private StartupPromptDialog dialog;

	LoginClickListener3(StartupPromptDialog dialog)
	{
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		Intent i = new Intent();
		i.setClass(this.dialog.owner.activity, LoginActivity.class);
		i.putExtra("isExtends", true);
		this.dialog.owner.activity.startActivityForResult(i, 1);
	}
}
