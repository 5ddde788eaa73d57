package unnamed;

import android.content.DialogInterface;

/**
 * Close button of the JavaScript alert of main's web page: dismisses the alert.
 */
final class JsAlertCloseClickListener implements DialogInterface.OnClickListener {
	JsAlertCloseClickListener(MainChromeClient client) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
