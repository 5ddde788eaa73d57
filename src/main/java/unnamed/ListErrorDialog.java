/*
 * Posted when ContentLoader throws, this shows an alert on the list's host activity with the
 * exception message. Retry goes to ListErrorRetryListener and close goes to
 * ListErrorCloseListener. It keeps the loader in outer so both listeners can reach its view.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client32078094878.R;

final class ListErrorDialog implements Runnable {
    final ContentLoader outer;
    private Exception exception;

    ListErrorDialog(final ContentLoader outer, final Exception exception) {
        this.outer = outer;
        this.exception = exception;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(CListFullView.getHostActivity(this.outer.view))
                    .setIcon(R.drawable.icon32x32)
                    .setTitle(R.string.prompt)
                    .setMessage(this.exception.getMessage())
                    .setPositiveButton(R.string.retry, new ListErrorRetryListener(this))
                    .setNegativeButton(R.string.close, new ListErrorCloseListener(this))
                    .show();
        } catch (Exception ex) {
        }
    }
}
