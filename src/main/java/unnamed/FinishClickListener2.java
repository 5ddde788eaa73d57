/*
 * Close button of the load-error dialog: finishes the activity of the ActionView that the failed
 * ActionLoadTask belongs to.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.ActionView;

final class FinishClickListener2 implements DialogInterface.OnClickListener {
    private ErrorDialogRunner owner;
    FinishClickListener2(ErrorDialogRunner owner) {
      this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
      ActionView.getActivity(owner.owner.actionView).finish();
    }
}
