/*
 * Shows an alert on the given activity with the exception's message. Retry goes to
 * ErrorRetryListener, which restarts loading, and close goes to ErrorCloseListener, which finishes
 * the activity. Because it builds a dialog, it has to run on the activity's UI thread.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

public final class ErrorDialog implements Runnable {
    final main activity;
    private Exception exception;

    public ErrorDialog(final main activity, final Exception exception) {
        this.activity = activity;
        this.exception = exception;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity)
             .setIcon(R.drawable.icon32x32)
             .setTitle(R.string.prompt)
             .setMessage(this.exception.getMessage())
             .setPositiveButton(R.string.retry, new ErrorRetryListener(this))
             .setNegativeButton(R.string.closeapp, new ErrorCloseListener(this))
             .show();
    }
}
