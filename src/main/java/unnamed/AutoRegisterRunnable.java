package unnamed;

/**
 * Launches the automatic registration task.
 */
final class AutoRegisterRunnable implements Runnable
{
	/**
	 * A reference to the startup activity controller which is responsible for creating this object.
	 */
	private StartupController owner;

	/**
	 * Passes a reference to the startup activity controller which is responsible for creating this object.
	 * @param owner A reference to the startup activity controller which is responsible for creating this object.
	 */
	AutoRegisterRunnable(StartupController owner)
	{
		this.owner = owner;
	}

	/**
	 * Executes the automatic registration procedure.
	 */
	public final void run()
	{
		// The End line is logged as soon as execute() returns, which is not necessarily when
		// registration finishes.
		ApiHelper.logDebug("AppDebug", "StartUpMonitor:AutoReg_Start");
		new RegisterTask(this.owner.activity).execute();
		ApiHelper.logDebug("AppDebug", "StartUpMonitor:AutoReg_End");
	}
}
