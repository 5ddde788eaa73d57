/*
 * Completes a successful logout. It clears the analytics-ready flag and returns result code 10099
 * to the caller, along with whether the screen was opened from user info. It then shows the
 * success toast, finishes the activity and dismisses its loading dialog.
 */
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
    Intent intent = new Intent();
    intent.putExtra("isFromUserInfo", owner.owner.owner.adapter.activity.fromUserInfo);
    owner.owner.owner.adapter.activity.setResult(10099, intent);
    Toast.makeText(owner.owner.owner.adapter.activity, owner.owner.owner.adapter.activity.getString(R.string.logoutuserok), Toast.LENGTH_SHORT).show();
    owner.owner.owner.adapter.activity.finish();
    OptionListActivity.getLoadingDialog(owner.owner.owner.adapter.activity).dismiss();
  }
}
