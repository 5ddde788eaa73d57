/*
 * Posted to the view's handler when ActionLoadTask throws. Shows a dialog with the exception
 * message whose retry button restarts the load and whose close button finishes the activity, then
 * marks the view loaded.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

//显示错误提示框
final class ErrorDialogRunner implements Runnable {
    final ActionLoadTask owner;
    private Exception error;
    ErrorDialogRunner(ActionLoadTask owner, Exception e) {
      this.owner = owner;
      this.error = e;
    }

    public final void run() {
        try {
          new AlertDialog.Builder(ActionView.getActivity(owner.actionView))
          .setIcon(R.drawable.icon32x32)
          .setTitle(R.string.prompt)
          .setMessage(error.getMessage())
          .setPositiveButton(R.string.retry,
              new RetryClickListener2(this))
          .setNegativeButton(R.string.close,
              new FinishClickListener2(this)).show();

          // Reached only if the dialog was shown; an exception while building it is swallowed and
          // loaded stays unset.
          ActionView.setLoaded(owner.actionView, true);
        } catch (Exception e2) {
        }
    }
}
