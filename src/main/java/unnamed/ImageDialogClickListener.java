/*
 * Swaps the image dialog for the full viewer on click. It starts ImageViewerActivity with the
 * "SourceID" extra read from the dialog activity, then finishes the dialog so it does not stay
 * behind the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;
import com.pelnolin.client3207809.ImageViewerActivity;

public final class ImageDialogClickListener implements View.OnClickListener {
   private ImageViewDialogActivity activity;

   public ImageDialogClickListener(ImageViewDialogActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, ImageViewerActivity.class);
      intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(this.activity));
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}
