/*
 * Negative button for the file-confirmation dialog; clicking it does nothing beyond the dialog's
 * own dismissal.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener implements android.content.DialogInterface.OnClickListener
{

    CancelClickListener(FileItemClickListener listener)
    {
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg1)
    {

    }

}
