/*
 * Turns a choice in a list dialog into launching the matching ActionItem in the host activity with
 * the given ActionOptions.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

final class ListChoiceListener implements android.content.DialogInterface.OnClickListener
  {
	    private ActionOptions handler;
	  
	    private Activity activity;
	    private CharSequence[] items;
	    private ArrayList list;
	  ListChoiceListener(CharSequence[] items,Activity hostActivity, ArrayList actionItems,ActionOptions options)
	  {
	    this.items=items;
	    activity= hostActivity;
	    this.list= actionItems;
	    handler=options;
	  }

	  public void onClick(DialogInterface dialog, int item)
	  {
	    // The last label has no matching action: with 4 labels, choices 0 to 2 launch list items 0
	    // to 2 and choice 3 does nothing.
	    if (item < items.length - 1)
	      ActionLauncher.startAction(activity, (ActionItem)list.get(item), handler);
	  }
	}
