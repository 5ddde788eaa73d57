/*
 * Item click handler for main's secondary lists. Each position indexes an action group in the app
 * config, and the group's first item is started.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.main;

public final class ItemClickListener3 implements
		AdapterView.OnItemClickListener {
	private main activity;

	public ItemClickListener3(main mainActivity) {
		activity = mainActivity;
	}

	public final void onItemClick(AdapterView parent,
			View view,
			int position, long id) {
		// Clicks from main's own list view, and positions at or beyond the group count, are
		// ignored.
		if ((parent != main.getListView(activity)) && (main.getAppConfig(activity).actionGroups.size() > position)) {
			// A group with several items passes itself in ActionOptions flagged true, while a
			// single item starts with null options. An empty group does nothing.
			if (main.getAppConfig(activity).actionGroups.get(position).items.size() > 1) {
				ActionOptions options = new ActionOptions(true, main.getAppConfig(activity).actionGroups.get(position), null);
				ActionLauncher.startAction(activity, main.getAppConfig(activity).actionGroups.get(position).items.get(0), options);
			} else if (main.getAppConfig(activity).actionGroups.get(position).items.size() == 1) {
				ActionLauncher.startAction(activity, main.getAppConfig(activity).actionGroups.get(position).items.get(0), null);
			}
			return;
		}
	}
}
