/*
 * Shows the server's registration failure message in a dialog whose only button closes the app
 * through CloseAppListener.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client32078094878.R;

final class RegisterFailRunnable implements Runnable {
	final RegisterTask task;

	RegisterFailRunnable(RegisterTask task) {
		this.task = task;
	}

	public final void run() {
		new AlertDialog.Builder(task.context)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(task.result.apiResult.message)
				.setPositiveButton(R.string.closeapp, new CloseAppListener(this))
				.show();
	}
}
