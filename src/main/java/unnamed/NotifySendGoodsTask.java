/*
 * Sends the notify-send-goods order request for an action item in the background while a loading
 * dialog shows. Afterwards it posts the status message, or a generic error string when no result
 * came back, and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

public final class NotifySendGoodsTask extends AsyncTask {
   private Context context;
   private ActionItem item;
   private LoadingDialog progressDialog;
   /**
    * Stays null if building the URL, the request or the parsing throws.
    */
   private ApiResult notifyResult;

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.sendNotifyRequest();
   }

   @Override
   protected final void onPostExecute(Object resultObject) {
      // A null result means the request threw, so the generic errorstring6 text is shown with no
      // status object.
      ApiResult result = (ApiResult)resultObject;
      if(result != null) {
         if(result.success) {
            ActionLauncher.postActionMessage((Activity)this.context, result.message, result);
         } else {
            ActionLauncher.postActionMessage((Activity)this.context, result.message, result);
         }
      } else {
         ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(com.pelnolin.client32078094878.R.string.errorstring6), null);
      }

      this.progressDialog.dismiss();
      super.onPostExecute(result);
   }

   public NotifySendGoodsTask(Context context, ActionItem item) {
      this.context = context;
      this.item = item;
      this.progressDialog = LoadingDialog.show(context);
      this.progressDialog.show();
   }

   private ApiResult sendNotifyRequest() {
      try {
         Context ctx = this.context;
         String actionParam = this.item.actionParam;
         String baseUrl = ServerConfig.getBaseUrl(ctx, "");
         String extension = ServerConfig.extension;
         String authParams = ServerConfig.getCommonParams(ctx);
         // actionParam goes in raw after the ?, so it must already be an encoded query such as
         // a=1&b=2; authParams are appended directly after it.
         String url = baseUrl + "/weshop/order/WsOrderNotifySendGoods." + extension + "?" + actionParam + authParams;
         // Only the StatusInfo object of the response is turned into the result.
         this.notifyResult = new ApiResult(NetworkHelper.getJsonWithCache(ctx, url, 0, true, false).getJsonObject("StatusInfo"));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return this.notifyResult;
   }
}
