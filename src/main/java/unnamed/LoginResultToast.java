/*
 * Runnable posted to the login activity's handler to show a long toast with the status message of
 * an unsuccessful login response.
 */
package unnamed;

import android.widget.Toast;

final class LoginResultToast implements Runnable {
	private LoginRunnable task;
	private LoginResult response;

	LoginResultToast(LoginRunnable task, LoginResult response) {
		this.task = task;
		this.response = response;
	}
	
	public final void run() {
		Toast.makeText(this.task.owner.owner.activity,
				this.response.status.message, Toast.LENGTH_LONG).show();
	}
}
