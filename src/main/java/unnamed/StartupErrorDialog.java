package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client32078094878.R;

/**
 * Presents an error dialog with the error message and options to retry
 * loading or to close the application.
 */
final class StartupErrorDialog implements Runnable
{
	/**
	 * A reference to the startup activity controller which is responsible for
	 * creating this object.
	 */
	final StartupController owner;

	/**
	 * A reference to the exception which caused the landing screen to present
	 * the error dialog box.
	 */
	private Exception error;

	/**
	 * Creates new instance of {@code StartupErrorDialog} which shall present
	 * with error message. Additionally it links it with its owner controller.
	 * 
	 * @param owner
	 *            A reference to the startup activity controller which is
	 *            responsible for creating this object.
	 * @param error
	 *            A reference to the exception which caused the landing screen
	 *            to present the error dialog box.
	 */
	StartupErrorDialog(StartupController owner, Exception error)
	{
		this.owner = owner;
		this.error = error;
	}

	/**
	 * Shows the error with Retry and Close buttons.
	 */
	public final void run()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(this.owner.activity);
		dialog.setIcon(R.drawable.icon32x32)
		.setTitle(R.string.prompt)
				.setMessage(this.error.getMessage()).setPositiveButton(
						R.string.retry, new RetryClickListener(this))
				.setNegativeButton(R.string.closeapp,
						new CloseAppClickListener(this)).show();
	}
}
