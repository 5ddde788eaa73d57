/*
 * Shows a notice dialog on the given activity and keeps the URL, last id and last date for
 * UpdateConfirmListener2 to use. The button labels depend on the URL: a non-empty URL shows update
 * and later, and an empty one shows the not-remind and remind-later texts.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

public final class UpdateNotice implements Runnable {
    final main activity;
    final String url;
    private String message;
    final String lastId;
    final String lastDate;

    public UpdateNotice(final main activity, final String url, final String message, final String lastId, final String lastDate) {
        this.activity = activity;
        this.url = url;
        this.message = message;
        this.lastId = lastId;
        this.lastDate = lastDate;
    }

    @Override
    public final void run() {
        String update_txt = activity.getString(R.string.update);
        String cancel_txt = activity.getString(R.string.later);
        // Without a download URL the notice is informational only
        if (this.url.equals("")) {
            update_txt = activity.getString(R.string.notremind);
            cancel_txt = activity.getString(R.string.laterremind);
        }
        // In both label sets the positive button saves the id and date, so "update" and "don't
        // remind" both mark the notice as seen, while the negative button saves nothing.
        new AlertDialog.Builder(activity)
             .setIcon(R.drawable.icon32x32)
             .setTitle(R.string.notice)
             .setMessage(this.message)
             .setPositiveButton(update_txt, new UpdateConfirmListener2(this))
             .setNegativeButton(cancel_txt, new UpdateCancelListener2(this))
             .show();
    }
}
