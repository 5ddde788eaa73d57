/*
 * Turns the preview arrow while the attachment preview slides in: to 180 degrees when the
 * animation starts, and to 360, which looks the same as 0, when it ends.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

final class PreviewAnimationListener implements Animation.AnimationListener
{
    private ImagePreviewClickListener preview;

    PreviewAnimationListener(ImagePreviewClickListener preview)
    {
      this.preview = preview;
    }

    public final void onAnimationEnd(Animation animation)
    {
      // View.setRotation exists only from API level 11, so older devices skip turning the arrow.
      if (Build.VERSION.SDK_INT >= 11)
        WeShopMessageHistroyListView.getArrowView(preview.adapter.historyView).setRotation(360);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
      if (Build.VERSION.SDK_INT >= 11)
        WeShopMessageHistroyListView.getArrowView(preview.adapter.historyView).setRotation(180);
    }
  }
