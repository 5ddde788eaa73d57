/*
 * Positive button of the update dialog: opens the dialog's url with an ACTION_VIEW intent, started
 * from the activity reached through dialog.owner.owner.adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 下载更新地址
 */
final class UpdateConfirmListener
  implements DialogInterface.OnClickListener
{
  private UpdateDialogRunnable dialog;

  UpdateConfirmListener(UpdateDialogRunnable dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.url));
    dialog.owner.owner.adapter.activity.startActivity(intent);
  }
}
