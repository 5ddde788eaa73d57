package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.OptionListActivity;

final class ClearCacheConfirmListener
  implements DialogInterface.OnClickListener
{
  final ClearCacheClickListener owner;

  ClearCacheConfirmListener(ClearCacheClickListener paramClearCacheClickListener)
  {
    this.owner = paramClearCacheClickListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // The loading dialog is shown on the UI thread before LogoutTask starts on its own thread.
    OptionListActivity.getLoadingDialog(owner.adapter.activity).show();

    Thread localThread = new Thread(new LogoutTask(this));
    localThread.start();
  }
}
