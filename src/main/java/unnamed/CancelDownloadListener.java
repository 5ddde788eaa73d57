/*
 * Negative-button handler for the download confirmation dialog; the click itself takes no action.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.DownloadListener;

final class CancelDownloadListener implements DialogInterface.OnClickListener
{

	CancelDownloadListener(DownloadListener downloadstartlistener)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which){}
}
