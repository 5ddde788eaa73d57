package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Close button of the product page's prompt.
 */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
	public DialogCloseListener(WeShopDetailPageView view) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
