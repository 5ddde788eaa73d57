/*
 * Runs the update check on its own thread. It builds the Update request URL, fetches and parses
 * the reply into UpdateInfo, then posts one runnable to the activity's handler so the UI work
 * happens there. A successful result posts UpdateDialogRunnable with a version summary and the
 * download URL. A failed result posts UpdateToastRunnable. Any exception in these steps posts
 * UpdateErrorToastRunnable instead.
 */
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
      OptionListActivity activity = owner.adapter.activity;

      String str1 =str;
      // The request URL is the base URL plus "/utility/Update.", the page extension, "?" and the
      // built query string.
      String requestUrl = ServerConfig.getBaseUrl(activity, str1) + "/utility/Update." + ServerConfig.extension + "?" + ServerConfig.getCommonParams(activity);		
      // Network failures, parse failures and a missing result all end in the catch below rather
      // than escaping the thread.
      UpdateInfo updateResult =new UpdateInfo(NetworkHelper.getJsonWithCache(activity, requestUrl, 0, true, true));
      
      if (updateResult.result.success) {
        // The message has three label "：" value lines: current version, new version, then the
        // update notes.
        String info = owner.adapter.activity.getString(R.string.currentversion) + "："+owner.adapter.activity.getString(R.string.softversionshow)+"\n";
        	info += owner.adapter.activity.getString(R.string.newversion) + "：" + updateResult.newVersion + "\n";
        	info += owner.adapter.activity.getString(R.string.updateinfo) +"：" +updateResult.updateInfo;
        final String url = updateResult.downloadUrl;
        Runnable task = new UpdateDialogRunnable(this,info,url);
        owner.adapter.activity.handler.post(task);
      }else
    	  owner.adapter.activity.handler.post(new UpdateToastRunnable(this,updateResult));
    }catch (Exception e) {
      owner.adapter.activity.handler.post(new UpdateErrorToastRunnable(this,e));
    }
  }
}
