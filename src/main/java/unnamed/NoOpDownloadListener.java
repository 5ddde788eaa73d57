/*
 * Cancel-button handler for the download prompt; it does nothing beyond closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpDownloadListener implements DialogInterface.OnClickListener {

	NoOpDownloadListener(DownloadStartListener parent) {}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) { }
}
