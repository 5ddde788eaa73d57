/*
 * Retry button of ErrorDialog: it marks the activity as loading and starts main's content-loading
 * runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.main;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
    private ErrorDialog owner;

    ErrorRetryListener(final ErrorDialog errorDialog) {
        this.owner = errorDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        ApiHelper.printDebug("loadContent Start 4");
        // The loading flag is set before the thread starts, so it is already true when the
        // runnable begins.
        main.setLoading(this.owner.activity, true);
        new Thread(main.getLoadContentRunnable(this.owner.activity)).start();
    }
}
