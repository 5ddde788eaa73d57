/*
 * Builds the content of an ActionView from its action data and then marks the view as loaded. For
 * formType 0 it adds one view per form field and a right-aligned row of action buttons, each wired
 * to an ActionViewButtonClickListener; any other formType goes to buildCustomView. It then sets
 * the host activity's title, flips the loaded flag and replays any activity result that
 * ActivityResultListener stored while the view was still being built.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ActionViewRefresher implements Runnable {
    final ActionView actionView;
    public ActionViewRefresher(ActionView actionView) {
        super();
        this.actionView = actionView;
    }

    @Override
    public final void run() {
        if(ActionView.getActionData(this.actionView).formType == 0) {
            int fieldCount = ActionView.getActionData(this.actionView).items.size();
            int index = 0;
            // The index goes to addFieldView with its field, so it stays equal to the field's
            // position in items even after an earlier field threw.
            while(index < fieldCount) {
                try {
                    ActionView.addFieldView(this.actionView, ActionView.getContainer(this.actionView), (FormField)ActionView.getActionData(this.actionView).items.get(index), index);
                }
                catch(Exception e) {
                    // a field that fails to render is skipped
                }

                ++index;
            }

            ActionView.finishFieldLayout(this.actionView);
            LinearLayout layout = new LinearLayout(ActionView.getHostActivity(this.actionView));
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // The buttons sit at the top right.
            layout.setGravity(Gravity.TOP | Gravity.RIGHT);
            // With a null or empty actionItems list the button row is never added to the
            // container.
            if(ActionView.getActionData(this.actionView).actionItems != null && ActionView.getActionData(this.actionView).actionItems.size() > 0) {
                int i = 0;
                while(i < ActionView.getActionData(this.actionView).actionItems.size()) {
                    Button actionButton = new Button(ActionView.getHostActivity(this.actionView));
                    actionButton.setBackgroundResource(R.drawable.detail_button);
                    actionButton.setTextColor(this.actionView.getResources().getColor(R.color.btncolor));
                    actionButton.setText(((ActionItem)ActionView.getActionData(this.actionView).actionItems.get(i)).actionName);
                    // setTextSize(float) takes scaled pixels, while the padding here and the
                    // margins below are raw pixels.
                    actionButton.setTextSize(20);
                    actionButton.setPadding(60, 15, 60, 15);
                    ActionItem act = (ActionItem)ActionView.getActionData(this.actionView).actionItems.get(i);
                    ArrayList fields = ActionView.getActionData(this.actionView).items;
                    actionButton.setOnClickListener(new ActionViewButtonClickListener(this, act, fields));
                    LinearLayout.LayoutParams layparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layparam.setMargins(0, 20, 8, 0);
                    layout.addView(actionButton, layparam);
                    // Removing before adding keeps one copy of the row in the container although
                    // this runs once per button; adding a view that already has a parent throws
                    // IllegalStateException, and removing a view that is not yet a child does
                    // nothing.
                    ActionView.getContainer(this.actionView).removeView(layout);
                    ActionView.getContainer(this.actionView).addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    ++i;
                }
            }
        }
        else {
            ActionView.buildCustomView(this.actionView, ActionView.getContainer(this.actionView), ActionView.getActionData(this.actionView));
        }
        
        ActionView.getHostActivity(this.actionView).setTitleAndAdapter(ActionView.getActionData(this.actionView).title, null);
        // The loaded flag is set before the pending result is replayed, so from now on
        // ActivityResultListener handles new results at once instead of storing them.
        ActionView.setLoaded(this.actionView, Boolean.valueOf(true));
        if(ActionView.hasPendingResult(this.actionView)) {
            this.actionView.handleActivityResult(ActionView.getPendingRequestCode(this.actionView), ActionView.getPendingResultCode(this.actionView), ActionView.getPendingData(this.actionView));
            ActionView.setHasPendingResult(this.actionView, Boolean.valueOf(false));
        }
    }
}
