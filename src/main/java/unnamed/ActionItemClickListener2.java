/*
 * Dialog click handler that maps a chosen row index to an outcome: rows inside the result's item
 * list start that item, the row just after them reloads, and the last row finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.ActionView;

public final class ActionItemClickListener2 implements DialogInterface.OnClickListener {
    private ActionView actionView;
    private ApiResult item;
    private CharSequence[] sequences;

    public ActionItemClickListener2(ActionView view, ApiResult item, CharSequence[] items) {
      this.actionView = view;
      this.item = item;
      this.sequences = items;
    }

    /**
     * With 3 items, rows 0 to 2 start actions and row 3 reloads unless noRetry is set; with
     * noRetry, row 3 finishes only if it is the last label.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
      if (i < item.items.size()) {
        ActionLauncher.startAction(ActionView.getActivity(actionView),
            item.items.get(i), null);
      } else if (i == item.items.size() && !item.noRetry) {
        // Refresh the list.
        ActionView.getProgressDialog(actionView).show();
        new Thread(ActionView.getLoadTask(actionView)).start();
      } else if (i == sequences.length - 1) {
        ActionView.getActivity(actionView).finish();
      }
    }
}
