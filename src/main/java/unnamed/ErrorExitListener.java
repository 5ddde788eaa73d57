/*
 * Handles the Close button of the gallery load-error dialog by calling finish on the gallery's
 * host, reached through the error task's fetch task.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGalleryView;

final class ErrorExitListener implements DialogInterface.OnClickListener {
    private GalleryErrorTask task;

    ErrorExitListener(GalleryErrorTask galleryErrorTask) {
        this.task = galleryErrorTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CListGalleryView.getHost(this.task.task.gallery).finish();
    }
}
