/*
 * Dialog button handler whose click performs no action of its own; the activity argument is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.BaseActivity;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	public EmptyDialogClickListener(BaseActivity activity) {
	}

	public final void onClick(DialogInterface dialog, int id) {
	}
}
