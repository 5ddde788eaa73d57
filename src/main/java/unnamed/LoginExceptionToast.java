/*
 * Runnable posted to the login activity's handler to show a long toast with the message of an
 * exception raised during login.
 */
package unnamed;

import android.widget.Toast;

final class LoginExceptionToast implements Runnable {
	private LoginRunnable task;
	private Exception exception;

	LoginExceptionToast(LoginRunnable task, Exception exception) {
		this.task = task;
		this.exception = exception;
	}

	public final void run() {
		Toast.makeText(this.task.owner.owner.activity,
				this.exception.getMessage(), Toast.LENGTH_LONG).show();
	}
}
