/*
 * Runnable that starts the first action of an ActionGroup on the activity. An empty group does
 * nothing.
 */
package unnamed;

import com.pelnolin.client3207809.main;

public final class ActionGroupStarter implements Runnable
{
	private main activity;
	private ActionGroup data;

	public ActionGroupStarter(main activity, ActionGroup data)
	{
		this.activity = activity;
		this.data = data;
	}

	public final void run()
	{
		if (this.data.items.size() > 1)
		{
			// The new group shares the same items list, not a copy, and goes into the options so
			// the launcher gets the whole group along with its first item.
			ActionGroup ag = new ActionGroup();
			ag.items = this.data.items;
			ActionOptions options = new ActionOptions(true, ag, null);
			ActionLauncher.startAction(this.activity, this.data.items.get(0), options);
		}
		else if (this.data.items.size() == 1)
		{
			ActionLauncher.startAction(this.activity, this.data.items.get(0), null);
		}
	}
}
