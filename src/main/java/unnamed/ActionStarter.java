/*
 * Runnable that starts one ActionItem on the activity through ActionLauncher, with null options.
 */
package unnamed;

import com.pelnolin.client3207809.main;

public final class ActionStarter implements Runnable
{
	private main activity;
	private ActionItem task;

	public ActionStarter(main activity, ActionItem task)
	{
		this.activity = activity;
		this.task = task;
	}

	public final void run()
	{
		ActionLauncher.startAction(this.activity, this.task, null);
	}
}
