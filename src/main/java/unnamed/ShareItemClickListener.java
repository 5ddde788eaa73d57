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
  
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // WeChat share types need the WeChat app to be installed
    if ((ShareActivity.getShareItems(activity).get(paramInt).index != 1) && (ShareActivity.getShareItems(activity).get(paramInt).index != 2) || (MyApplication.wxApi == null) || (MyApplication.wxApi.isWXAppInstalled()))
    {
      ShareActivity.setLoadingDialog(activity, LoadingDialog.show(activity));
      ShareActivity.getLoadingDialog(activity).show();
      new Thread(new ShareFormTask(this, paramInt)).start();
    }
    else
    {
      ShareActivity.showMessage(activity, activity, activity.getString(R.string.msg_share_installwx));
    }
  }
}
