/*
 * Positive button of the content-load error dialog, which restarts the content load.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

final class RetryOnClickListener3
  implements DialogInterface.OnClickListener
{

    private LoadErrorDialogRunnable errorDialog;

    RetryOnClickListener3(LoadErrorDialogRunnable errorDialogRunnable)
    {
        super();
        this.errorDialog = errorDialogRunnable;
    }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // The load runs on a new thread. The progress dialog shown next is dismissed by that runnable
    // when it succeeds or throws.
    new Thread(WeiboDetailPageView.getLoadRunnable(this.errorDialog.loader.view)).start();
    WeiboDetailPageView.getProgressDialog(this.errorDialog.loader.view).show();
  }
}
