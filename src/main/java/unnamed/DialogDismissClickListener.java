/*
 * Closes the dialog given at construction when the clicked view is tapped. The order submit view
 * passed in is not kept.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class DialogDismissClickListener
	implements android.view.View.OnClickListener
{

	private Dialog dialog;

	public DialogDismissClickListener(WeShopOrderSubmitView weshopordersubmitview, Dialog dialog1)
	{
		dialog = dialog1;
	}

	@Override
	public final void onClick(View view)
	{
		dialog.dismiss();
	}
}
