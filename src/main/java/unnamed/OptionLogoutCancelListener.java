package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the logout confirmation: the dialog closes by itself, nothing else happens.
 */
final class OptionLogoutCancelListener implements DialogInterface.OnClickListener {
	OptionLogoutCancelListener(OptionLogoutClickListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
