package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopLogisticView;

/**
 * Closes the dialog on any button; the view argument is not kept.
 */
public final class LogisticDismissListener implements DialogInterface.OnClickListener {

	public LogisticDismissListener(WeShopLogisticView messageT) {
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
