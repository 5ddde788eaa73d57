/*
 * Runs on the activity's handler to show the update dialog with the message built by
 * UpdateCheckTask and two buttons labelled from string resources. The confirm listener reads this
 * object's url, and the cancel listener ignores it.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client32078094878.R;

final class UpdateDialogRunnable
  implements Runnable
{
  final UpdateCheckTask owner;
  private String message;
  /**
   * The download address from the update reply, read by UpdateConfirmListener on confirm.
   */
  final String url;
  
  UpdateDialogRunnable(UpdateCheckTask checkTask,String info,String url)
  {
	  owner = checkTask;
	  message = info;
	  this.url = url;
}

  @Override
  public final void run() {
    String yes = owner.owner.adapter.activity.getString(R.string.ensureupdate);
    String no = owner.owner.adapter.activity.getString(R.string.notupdate);
    AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner.adapter.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.updatesoftware).setMessage(message).setPositiveButton(yes,new UpdateConfirmListener(this)).setNegativeButton(no,new UpdateCancelListener(this));
    builder.show();
  }
}
