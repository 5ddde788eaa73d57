/*
 * Handles taps in the share list. It shows a loading dialog and runs the share form task on a new
 * thread, unless the item needs an app that the API object reports as not installed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.ShareActivity;
import com.pelnolin.client32078094878.R;

public final class ShareItemClickListener implements AdapterView.OnItemClickListener
{
  final ShareActivity activity;
  
  public ShareItemClickListener(ShareActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // WeChat share types need the WeChat app to be installed
    if ((ShareActivity.getShareItems(activity).get(position).index != 1) && (ShareActivity.getShareItems(activity).get(position).index != 2) || (MyApplication.wxApi == null) || (MyApplication.wxApi.isWXAppInstalled()))
    {
      // The dialog is created and shown here on the main thread before the worker starts, so the
      // task can dismiss it when done.
      ShareActivity.setLoadingDialog(activity, LoadingDialog.show(activity));
      ShareActivity.getLoadingDialog(activity).show();
      new Thread(new ShareFormTask(this, position)).start();
    }
    else
    {
      // Reached only for index 1 or 2 when the API object exists and reports the app missing; a
      // null API skips the check and goes on sharing.
      ShareActivity.showMessage(activity, activity, activity.getString(R.string.msg_share_installwx));
    }
  }
}
