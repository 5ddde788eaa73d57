/*
 * Forwards the save button click to the activity's imageSaver.save(); imageSaver must be set
 * before the first click.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.ImageViewerActivity;

public final class ImageViewerSaveListener implements View.OnClickListener {
   private ImageViewerActivity activity;

   public ImageViewerSaveListener(ImageViewerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.imageSaver.save();
   }
}
