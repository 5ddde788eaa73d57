package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.OptionListActivity;

final class OptionLogoutConfirmListener
  implements DialogInterface.OnClickListener
{
  final OptionLogoutClickListener owner;

  OptionLogoutConfirmListener(OptionLogoutClickListener clickListener)
  {
    this.owner = clickListener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The loading dialog is shown on the UI thread before LogoutTask starts on its own thread.
    OptionListActivity.getLoadingDialog(owner.adapter.activity).show();

    Thread thread = new Thread(new LogoutTask(this));
    thread.start();
  }
}
