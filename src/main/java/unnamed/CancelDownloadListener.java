package unnamed;

import android.content.DialogInterface;

/**
 * Cancel handler for the download prompt. It performs no action.
 */
final class CancelDownloadListener implements DialogInterface.OnClickListener
{

	CancelDownloadListener(DownloadStartListener3 downloadstartlistener)
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which){}
}
