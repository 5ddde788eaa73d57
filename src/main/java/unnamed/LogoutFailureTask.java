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
    Toast.makeText(owner.owner.panel.host.activity, owner.owner.panel.host.activity.getString(R.string.logoutuserfail), 0).show();
    OptionListActivity.getProgressDialog(owner.owner.panel.host.activity).dismiss();
  }
}
