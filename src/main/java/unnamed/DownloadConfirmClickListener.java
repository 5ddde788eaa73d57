/*
 * Confirm button of the download prompt: it passes the download URL to whichever app handles a
 * view intent, started from the main activity that raised the prompt.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadConfirmClickListener implements DialogInterface.OnClickListener
{
	private DownloadStartListener2 listener;
	private String url;

	DownloadConfirmClickListener(DownloadStartListener2 listener, String url)
	{
		this.listener = listener;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		this.listener.mainActivity.startActivity(i);
	}
}
