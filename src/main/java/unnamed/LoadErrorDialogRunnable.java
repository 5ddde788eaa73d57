/*
 * Shows an error dialog with the exception message after a content load throws. Retry reruns the
 * load and Close finishes the activity. Both listeners reach the view through this object's
 * loader.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

final class LoadErrorDialogRunnable
  implements Runnable
{
  /**
   * Package-visible so RetryOnClickListener3 and FinishOnClickListener3 can reach the detail view.
   */
  final HtmlLoadRunnable loader;
  private Exception error;

  LoadErrorDialogRunnable(HtmlLoadRunnable loadRunnable, Exception exception)
    {
         super();
        this.loader = loadRunnable;
        this.error = exception;
    }

  @Override
  public final void run()
  {
    try {
        new AlertDialog.Builder(WeiboDetailPageView.getActivity(this.loader.view)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new RetryOnClickListener3(this)).setNegativeButton(R.string.close, new FinishOnClickListener3(this)).show();
    }catch(Exception ex){
        ex.printStackTrace();
    }
  }
}
