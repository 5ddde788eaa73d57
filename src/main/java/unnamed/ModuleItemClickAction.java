/*
 * Click handler for a single feed item that launches one of its actions. An item with no actions
 * does nothing; otherwise the first action marked default wins, or else the first action. Several
 * actions pass ActionOptions built from the item, while a lone action launches with no options.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;

public final class ModuleItemClickAction implements View.OnClickListener {

	private ModulePageLayout layout;
	private FeedItem2 item;
	
	public ModuleItemClickAction(ModulePageLayout layout_, FeedItem2 item_) {
		layout = layout_;
		item = item_;
	}

	@Override
	public final void onClick(View v) {
		if (item.actions == null || item.actions.size() <= 0)
			return;
		
		ActionItem action = item.actions.get(0);
		for (int i = 0; i < item.actions.size(); ++i) {
			if (item.actions.get(i).defaultAction) {
				action = item.actions.get(i);
				break;
			}
		}
		
		if (item.actions.size() > 1) {
			ActionOptions options = new ActionOptions(true, null, item);
			ActionLauncher.startAction(ModulePageLayout.getActivity(layout), action, options);
		} else if (item.actions.size() == 1 && action != null) {
			ActionLauncher.startAction(ModulePageLayout.getActivity(layout), action, null);
		}
	}
	
}
