/*
 * Runs on the gallery's handler after a fetch throws, and shows an alert with the exception's
 * message. The Retry button uses ErrorRetryListener3 and the Close button uses ErrorExitListener,
 * and both reach the gallery through the task field.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.CListGalleryView;
import com.pelnolin.client32078094878.R;

final class GalleryErrorTask implements Runnable {

    private Exception error;
    final GalleryFetchTask task;

    GalleryErrorTask(GalleryFetchTask galleryFetchTask, Exception exc) {
        this.task = galleryFetchTask;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any exception while building or showing the dialog is caught and dropped, so no dialog
        // appears in that case.
        try {
            new AlertDialog.Builder(CListGalleryView.getHost(this.task.gallery)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new ErrorRetryListener3(this)).setNegativeButton(R.string.close, new ErrorExitListener(this)).show();
        } catch (Exception e) {
        }
    }
}
