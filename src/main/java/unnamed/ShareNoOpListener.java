/*
 * Dialog button handler whose click does nothing, so the dialog closes with no further action.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.ShareActivity;

public final class ShareNoOpListener implements DialogInterface.OnClickListener {
    public ShareNoOpListener(ShareActivity a) {
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
