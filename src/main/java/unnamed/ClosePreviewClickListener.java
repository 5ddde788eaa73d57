/*
 * Closes the attachment preview opened by ImagePreviewClickListener by sliding its layout up by
 * one screen height over 500 ms and then hiding it.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

final class ClosePreviewClickListener implements View.OnClickListener
{
 private ImagePreviewClickListener preview;

  ClosePreviewClickListener(ImagePreviewClickListener preview)
  {
    this.preview = preview;
  }

  public final void onClick(View v)
  {
    // Moves from y 0 to minus the screen height, for example from 0 to -1920 on a 1920px-tall
    // screen.
    TranslateAnimation transAnim = new TranslateAnimation(0, 0, 0, 0 - preview.adapter.activity.screenHeight * 1);
    transAnim.setDuration(500);
    WeShopMessageHistroyListView.getPreviewLayout(preview.adapter.historyView).startAnimation(transAnim);
    WeShopMessageHistroyListView.getPreviewLayout(preview.adapter.historyView).setVisibility(View.GONE);
  }
}
