package unnamed;

import android.content.DialogInterface;

/**
 * Close button of the JavaScript alert of the content page: dismisses the alert.
 */
final class JsAlertCloseListener implements DialogInterface.OnClickListener {
	JsAlertCloseListener(ContentChromeClient client) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
