/*
 * Runs an item's action when its row is clicked: the first action marked defaultAction, or else
 * the first in the list.
 */
package unnamed;

import android.view.View;

final class ItemClickListener2 implements View.OnClickListener
{
	private ModuleAdapter adapter;
	private FeedItem2 item;
	
	ItemClickListener2(ModuleAdapter adapter, FeedItem2 item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	public final void onClick(View view)
	{
		if(this.item.actions==null) // has no actions
		{
			return;
		}
		
		if(this.item.actions.size()>0) // has actions
		{
			ActionItem action=this.item.actions.get(0);
			
			for(int i=0; i<this.item.actions.size(); ++i)
			{
				if(this.item.actions.get(i).defaultAction) // find default action
				{
					action=this.item.actions.get(i);
					break;
				}
			}
			
			// With several actions, the chosen one starts with options built from true, null and
			// the item; a lone action starts with no options. A null or empty list does nothing.
			if(this.item.actions.size()>1) // more than one action
			{
				ActionOptions options = new ActionOptions(true, null, item);
				ActionLauncher.startActionFromContext(this.adapter.context, action, options);
			}
			else if(this.item.actions.size()==1)
			{
				if(action!=null)
					ActionLauncher.startActionFromContext(this.adapter.context, action, (ActionOptions) null);
			}
			return;
		}
	}
}
