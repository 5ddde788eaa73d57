/*
 * Dialog key listener that consumes every key event; on the back key it dismisses the dialog and
 * then finishes the owning activity, so both close together.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.pelnolin.client3207809.component.AlertDialogActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
	
	private AlertDialogActivity activity;
	
	public BackKeyListener(AlertDialogActivity activity_) {
		activity = activity_;
	}

	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
			activity.finish();
		}
		return true;
	}

}
