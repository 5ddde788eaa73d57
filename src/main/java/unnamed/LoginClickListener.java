/*
 * Click handler for the login button. It trims the username and password fields and, only when
 * both are non-empty, runs LoginRunnable on a new thread so the network request stays off the UI
 * thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.pelnolin.client3207809.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
	/**
	 * Kept so LoginRunnable and the toast runnables can reach the activity through
	 * owner.owner.activity.
	 */
	final LoginFormView owner;
	private EditText usernameField;
	private EditText passwordField;
	
	LoginClickListener(LoginFormView owner, LoginActivity activity, EditText usernameField, EditText passwordField) {
		this.owner = owner;
		this.usernameField = usernameField;
		this.passwordField = passwordField;
	}

	public final void onClick(View v) {
		String username = usernameField.getText().toString().trim();
		String password = passwordField.getText().toString().trim();

		if ((username != null) && (password != null) && !username.equals("")
				&& !password.equals("")) {
			Thread thread = new Thread(new LoginRunnable(this, username, password));
			thread.start();
		}
	}
}
