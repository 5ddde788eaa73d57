/*
 * Launches a tapped cell's feed item action through ActionLauncher, using the adapter's context.
 * With several actions it picks the default one and passes ActionOptions built from the item. A
 * single action launches with no options. A null or empty action list makes the click do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class ModuleClickListener
    implements android.view.View.OnClickListener
{

    private ModuleAdapter2 adapter;
    private FeedItem2 item;

    ModuleClickListener(ModuleAdapter2 moduleadapter2, FeedItem2 feeditem2)
    {
        super();
        adapter = moduleadapter2;
        item = feeditem2;
    }

    public final void onClick(View view)
    {
        if(item.actions != null && item.actions.size() > 0)
        {
            ActionItem actionitem = item.actions.get(0);
            // the first action marked as default wins over the first one
            for(int i = 0; i < item.actions.size(); i++)
            {
                if(item.actions.get(i).defaultAction)
                {
                    actionitem = item.actions.get(i);
                    break;
                }
            }

            if(item.actions.size() > 1)
            {
                ActionOptions actionoptions = new ActionOptions(true, null, item);
                ActionLauncher.startActionFromContext(adapter.context, actionitem, actionoptions);
                return;
            }
            // With a single action, the chosen one is that entry, so this check only skips a null
            // entry.
            if(item.actions.size() == 1 && actionitem != null)
            {
                ActionLauncher.startActionFromContext(adapter.context, actionitem, null);
            }
            return;
        }
    }
}
