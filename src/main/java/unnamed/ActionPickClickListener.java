/*
 * On click, opens the group's first item through ActionView.openAction with the URL of the view's
 * current page result, so the group's item list must not be empty.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.ActionView;

public final class ActionPickClickListener implements View.OnClickListener {
    private ActionView actionView;
    private ActionGroup source;

    public ActionPickClickListener(ActionView view, ActionGroup source) {
      this.actionView = view;
      this.source = source;
    }

    public final void onClick(View v) {
        ActionView.openAction(actionView, ActionView.getActivity(actionView), source.items.get(0), ActionView.getPageResult(actionView).url);
    }
}
