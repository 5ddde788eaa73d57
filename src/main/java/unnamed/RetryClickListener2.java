/*
 * Retry button of the load-error dialog: shows the view's progress dialog and runs its load task
 * again on a new thread, as ActionItemClickListener2's reload does.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.ActionView;

final class RetryClickListener2 implements DialogInterface.OnClickListener {
    private ErrorDialogRunner owner;
    RetryClickListener2(ErrorDialogRunner owner) {
      this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
      ActionView.getProgressDialog(owner.owner.actionView).show();
      new Thread(ActionView.getLoadTask(owner.owner.actionView)).start();
    }
}
