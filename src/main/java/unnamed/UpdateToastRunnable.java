/*
 * Posted by UpdateCheckTask when the parsed result is not a success; run on the activity's handler
 * rather than the worker thread.
 */
package unnamed;

import android.widget.Toast;

final class UpdateToastRunnable
  implements Runnable
{
  private UpdateCheckTask owner;
  private UpdateInfo info;

  UpdateToastRunnable(UpdateCheckTask checkTask, UpdateInfo updateInfo)
  {
    this.owner = checkTask;
    this.info = updateInfo;
  }

  @Override
  public final void run() {
    // Shows the server's result message as a long toast.
    Toast.makeText(this.owner.owner.adapter.activity, this.info.result.message, Toast.LENGTH_LONG).show();
  }
}
