/*
 * Handles the Retry button of the gallery load-error dialog by showing the gallery's progress
 * dialog again and then running its load task on a new background thread, which starts the fetch
 * over.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGalleryView;

final class ErrorRetryListener3 implements DialogInterface.OnClickListener {
    private GalleryErrorTask task;

    ErrorRetryListener3(GalleryErrorTask galleryErrorTask) {
        this.task = galleryErrorTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CListGalleryView.getProgressDialog(this.task.task.gallery).show();
        new Thread(CListGalleryView.getLoadTask(this.task.task.gallery)).start();
    }
}
