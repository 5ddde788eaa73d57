/*
 * Item click listener for list-style modules: it looks up the clicked FeedItem2 by position and
 * launches its action, ignoring items that have no actions.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleItemClickListener implements AdapterView.OnItemClickListener {
	
	private ModulePageLayout layout;
	private ArrayList items;
	
	public ModuleItemClickListener(ModulePageLayout layout_, ArrayList items_) {
		layout = layout_;
		items = items_;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {		
		if (((FeedItem2)items.get(position)).actions == null || ((FeedItem2)items.get(position)).actions.size() <= 0)
			return;
		
		FeedItem2 item = (FeedItem2)items.get(position);
		
		// The first action with defaultAction set is chosen, or the first action if none is set;
		// for example, actions [a, b*, c*] launch b.
		ActionItem action = item.actions.get(0);
		for (int i = 0; i < item.actions.size(); ++i) {
			if (item.actions.get(i).defaultAction) {
				action = item.actions.get(i);
				break;
			}
		}
		
		// With several actions, an ActionOptions carrying the item is passed along; a lone action
		// launches with null options.
		if (item.actions.size() > 1) {
			ActionOptions options = new ActionOptions(true, null, item);
			ActionLauncher.startAction(ModulePageLayout.getActivity(layout), action, options);
		} else if (item.actions.size() == 1 && action != null) {
			ActionLauncher.startAction(ModulePageLayout.getActivity(layout), action, null);
		}
		
	}

}
