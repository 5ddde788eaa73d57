/*
 * Forwards a tap on one form action button to ActionView.performAction with that action, the
 * form's field list and the tapped view's context; ActionViewRefresher creates one per button.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.ActionView;

import java.util.ArrayList;

final class ActionViewButtonClickListener implements View.OnClickListener {
    private ActionItem action;
    private ArrayList list;
    private ActionViewRefresher owner;
    ActionViewButtonClickListener(ActionViewRefresher owner, ActionItem action, ArrayList list) {
        super();
        this.owner = owner;
        this.action = action;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ActionView.performAction(this.owner.actionView, view.getContext(), this.action, this.list);
    }
}
