package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive-button handler for the download prompt: it hands the download URL to whatever app
 * handles ACTION_VIEW for it.
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {

	private DownloadStartListener parent;
	private String url;

	DownloadConfirmListener(DownloadStartListener parent, String url) { this.parent = parent; this.url = url; }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// This can throw ActivityNotFoundException if no app accepts the URL.
		this.parent.host.task.activity.startActivity(intent);
	}
}
