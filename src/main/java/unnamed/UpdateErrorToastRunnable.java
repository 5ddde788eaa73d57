/*
 * Posted from UpdateCheckTask's catch block and run on the activity's handler, so the toast is
 * made there rather than on the worker thread.
 */
package unnamed;

import android.widget.Toast;

final class UpdateErrorToastRunnable
  implements Runnable
{
  private UpdateCheckTask owner;
  private Exception error;

  UpdateErrorToastRunnable(UpdateCheckTask checkTask, Exception e)
  {
    this.owner = checkTask;
    this.error = e;
  }

  @Override
  public final void run() {
    // Shows the exception's message as a long toast.
    Toast.makeText(this.owner.owner.adapter.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();
  }
}
