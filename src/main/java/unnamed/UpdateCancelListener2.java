/*
 * Negative button of UpdateNotice: unlike UpdateConfirmListener2, it writes nothing to the
 * preferences.
 */
package unnamed;

import android.content.DialogInterface;

final class UpdateCancelListener2 implements DialogInterface.OnClickListener {
    UpdateCancelListener2(final UpdateNotice updateNotice) {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
