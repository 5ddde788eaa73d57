/*
 * Handles the about dialog's account-management button by starting ManageAccountActivity from the
 * activity held by the owning listener's adapter, with the boolean extra "isExtends" set to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.ManageAccountActivity;

/**
 * 账户管理事件监听
 */
final class AccountManageListener
  implements DialogInterface.OnClickListener
{
  /**
   * Kept only to reach owner.adapter.activity at click time.
   */
  private AboutDialogClickListener owner;

  AccountManageListener(AboutDialogClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
	  //启动账号管理界面
    Intent intent = new Intent(owner.adapter.activity, ManageAccountActivity.class);
    intent.putExtra("isExtends", true);
    owner.adapter.activity.startActivity(intent);
  }
}
