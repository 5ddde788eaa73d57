package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the logout confirmation: the dialog closes by itself, nothing else happens.
 */
final class ClearCacheCancelListener implements DialogInterface.OnClickListener {
	ClearCacheCancelListener(ClearCacheClickListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
