package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client32078094878.R;

/**
 * Presents the "Registration / Login" prompt to the user.
 */
final class StartupPromptDialog implements Runnable
{
	/**
	 * A reference to the startup activity controller which is responsible for creating this object.
	 */
	final StartupController owner;

	/**
	 * Creates new instance of {@code StartupPromptDialog} linked with its owner controller.
	 * @param owner A reference to the startup activity controller which is responsible for creating this object
	 */
	StartupPromptDialog(StartupController owner)
	{
		this.owner = owner;
	}

	/**
	 * Prompts the user to log in, register manually or register automatically.
	 */
	public final void run()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(this.owner.activity);
		// Positive logs in, neutral opens manual registration and negative runs automatic
		// registration.
		dialog.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(
						owner.activity.getString(R.string.FirstStr))
				.setPositiveButton(R.string.login, new LoginClickListener3(this))
				.setNeutralButton(R.string.unautoreg,
						new UnregisteredClickListener(this))
				.setNegativeButton(R.string.autoreg,
						new AutoRegisterClickListener(this)).show();
	}
}
