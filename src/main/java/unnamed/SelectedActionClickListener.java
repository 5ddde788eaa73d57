/*
 * Click handler that launches a FeedItem's default action through ActionLauncher.startAction; a
 * null or empty action list does nothing.
 */
package unnamed;

import android.view.View;

final class SelectedActionClickListener implements View.OnClickListener
{
	private FeedListAdapter2 outer;
	private FeedItem actionMenu;
	
	SelectedActionClickListener(final FeedListAdapter2 outer, FeedItem actionMenu)
	{
		this.outer = outer;
		this.actionMenu = actionMenu;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (this.actionMenu.actions != null && this.actionMenu.actions.size() > 0)
		{
			// falls back to the first action when none is marked as default
			ActionItem ac = this.actionMenu.actions.get(0);
			for (int k = 0; k < this.actionMenu.actions.size(); k++)
			{
				if (this.actionMenu.actions.get(k).defaultAction == true)
				{
					ac = this.actionMenu.actions.get(k);
					break;
				}
			}
			// ac is null only when the chosen list element is itself null.
			if (ac != null)
				ActionLauncher.startAction(this.outer.activity, ac, null);
		}
	}
}
