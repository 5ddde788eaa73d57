/*
 * Opens a grid cell's feed item on click by starting its default action, or its first action when
 * none is flagged, from the grid adapter's activity. Items without actions ignore the click.
 */
package unnamed;

import android.view.View;

final class ItemClickListener5 implements View.OnClickListener {
    private FeedItem group;
    private GridItemAdapter panel;

    ItemClickListener5(GridItemAdapter gridItemAdapter, FeedItem compactItemGroup) {
        this.panel = gridItemAdapter;
        this.group = compactItemGroup;
    }

    @Override
    public final void onClick(View view) {
        if (this.group.actions != null && this.group.actions.size() > 0) {
            ActionItem groupAction = this.group.actions.get(0);
            // The loop stops at the first action with defaultAction set, so a later flagged action
            // is never chosen.
            for (int i = 0; i < this.group.actions.size(); i++) {
                if (this.group.actions.get(i).defaultAction) {
                    groupAction = this.group.actions.get(i);
                    break;
                }
            }
            if (groupAction != null) {
                ActionLauncher.startAction(this.panel.activity, groupAction, null);
            }
        }
    }
}
