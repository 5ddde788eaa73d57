/*
 * Cancel handler for the download prompt. Its click does nothing itself, and the listener passed
 * in is not kept.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener3 implements DialogInterface.OnClickListener
{
	CancelClickListener3(DownloadPromptListener2 listener) {
	}

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {

    }
}
