/*
 * Dialog button handler that only closes the dialog, whichever button was pressed; the detail page
 * argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

public final class DialogDismissListener3 implements DialogInterface.OnClickListener {
    public DialogDismissListener3(WeShopOrderDetailPage detailPage) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
