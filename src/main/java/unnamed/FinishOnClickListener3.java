/*
 * Negative button of the content-load error dialog, which closes the whole detail page.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

final class FinishOnClickListener3
  implements DialogInterface.OnClickListener
{

  private LoadErrorDialogRunnable errorDialog;

    FinishOnClickListener3(LoadErrorDialogRunnable errorDialogRunnable)
    {
        super();
        this.errorDialog = errorDialogRunnable;
    }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // Finishes the hosting activity rather than dismissing the dialog, so declining a retry leaves
    // the page.
    WeiboDetailPageView.getActivity(this.errorDialog.loader.view).finish();
  }
}
