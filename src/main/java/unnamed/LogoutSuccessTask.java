package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.OptionListActivity;
import com.pelnolin.client32078094878.R;

final class LogoutSuccessTask implements Runnable
{
  private LogoutTask owner;
  
  LogoutSuccessTask(LogoutTask owner)
  {
    this.owner = owner;
  }
  
  public final void run()
  {
    MyApplication.analyticsReady = false;
    Intent localIntent = new Intent();
    localIntent.putExtra("isFromUserInfo", owner.owner.panel.host.activity.fromUserInfo);
    owner.owner.panel.host.activity.setResult(10099, localIntent);
    Toast.makeText(owner.owner.panel.host.activity, owner.owner.panel.host.activity.getString(R.string.logoutuserok), 0).show();
    owner.owner.panel.host.activity.finish();
    OptionListActivity.getProgressDialog(owner.owner.panel.host.activity).dismiss();
  }
}
