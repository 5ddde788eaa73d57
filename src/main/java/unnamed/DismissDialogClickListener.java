/*
 * Dismisses the dialog whichever button was pressed; the constructor's view argument is neither
 * kept nor used.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

	public DismissDialogClickListener(WeShopCommentListView view) {
		
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
