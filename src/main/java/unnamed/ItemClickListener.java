/*
 * Click handler for a module list row that launches one of the row item's actions, passing the
 * item along when it has several.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
	private ModuleListAdapter adapter;
	private FeedItem2 item;

	ItemClickListener(ModuleListAdapter adapter, FeedItem2 item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view)
	{
		ActionItem defaction = null;
		if ((this.item.actions != null) && (this.item.actions.size() > 0))
		{
			// Falls back to the first action when none is flagged. For actions [A, B*, C], where B
			// is the default, the loop stops at B.
			defaction = this.item.actions.get(0);
			for (int i = 0; i < this.item.actions.size(); i++)
			{
				if (this.item.actions.get(i).defaultAction)
				{
					defaction = this.item.actions.get(i);
					break;
				}
			}

			// Several actions pass the item itself in the options. A single action launches with
			// no options. Null or empty action lists do nothing.
			if (this.item.actions.size() > 1)
			{
				ActionOptions options = new ActionOptions(true, null, this.item);
				ActionLauncher.startActionFromContext(this.adapter.context, defaction, options);
			}
			else if ((this.item.actions.size() == 1) && (defaction != null))
			{
				ActionLauncher.startActionFromContext(this.adapter.context, defaction, null);
			}
		}
	}
}
