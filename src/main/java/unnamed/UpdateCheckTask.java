package unnamed;

import com.pelnolin.client3207809.OptionListActivity;
import com.pelnolin.client32078094878.R;

final class UpdateCheckTask
  implements Runnable
{
  final OptionUpdateClickListener owner;

  UpdateCheckTask(OptionUpdateClickListener clickListener)
  {
    this.owner = clickListener;
  }

  @Override
  public final void run() {
    String str = "";
    try {
      OptionListActivity localOptionListActivity1 = owner.adapter.activity;

      String str1 =str;
      // The request URL is the base URL plus "/utility/Update.", the page extension, "?" and the
      // built query string.
      String str2 = ServerConfig.getBaseUrl(localOptionListActivity1, str1) + "/utility/Update." + ServerConfig.extension + "?" + ServerConfig.getCommonParams(localOptionListActivity1);		
      UpdateInfo localUpdateInfo =new UpdateInfo(NetworkHelper.getJsonWithCache(localOptionListActivity1, str2, 0, true, true));
      
      // This runs on a worker thread, so every outcome is posted to the handler. Success shows a
      // dialog, failure toasts the server message, and an exception toasts its message.
      if (localUpdateInfo.result.success) {
        String info = owner.adapter.activity.getString(R.string.currentversion) + "："+owner.adapter.activity.getString(R.string.softversionshow)+"\n";
        	info += owner.adapter.activity.getString(R.string.newversion) + "：" + localUpdateInfo.newVersion + "\n";
        	info += owner.adapter.activity.getString(R.string.updateinfo) +"：" +localUpdateInfo.updateInfo;
        final String url = localUpdateInfo.downloadUrl;
        Runnable task = new UpdateDialogRunnable(this,info,url);
        owner.adapter.activity.handler.post(task);
      }else
    	  owner.adapter.activity.handler.post(new UpdateToastRunnable(this,localUpdateInfo));
    }catch (Exception localException) {
      owner.adapter.activity.handler.post(new UpdateErrorToastRunnable(this,localException));
    }
  }
}
