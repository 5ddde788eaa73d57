/*
 * Dialog button handler that just closes the dialog; the view given to the constructor is not
 * stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

public final class MessageListDismissClickListener implements
		DialogInterface.OnClickListener {
	public MessageListDismissClickListener(WeShopMessageLastListView view) {
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}
}
