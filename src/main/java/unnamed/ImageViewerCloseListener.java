/*
 * Closes the image viewer on click by finishing its activity.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.ImageViewerActivity;

public final class ImageViewerCloseListener implements View.OnClickListener {
   private ImageViewerActivity activity;

   public ImageViewerCloseListener(ImageViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
