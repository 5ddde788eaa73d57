/*
 * Reports a failed logout. It shows a short toast with the logout-failed string and dismisses the
 * loading dialog, reaching the activity through a chain of owner fields.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.OptionListActivity;
import com.pelnolin.client32078094878.R;

final class LogoutFailureTask implements Runnable
{
  private LogoutTask owner;
  
  LogoutFailureTask(LogoutTask owner)
  {
    this.owner = owner;
  }
  
  public final void run()
  {
    Toast.makeText(owner.owner.owner.adapter.activity, owner.owner.owner.adapter.activity.getString(R.string.logoutuserfail), Toast.LENGTH_SHORT).show();
    OptionListActivity.getLoadingDialog(owner.owner.owner.adapter.activity).dismiss();
  }
}
