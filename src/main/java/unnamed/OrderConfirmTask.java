/*
 * Requests order confirmation for an action item in the background while a loading dialog shows.
 * With a successful status the data either opens BaseActivity with the order info and the item's
 * details as extras, or is bound to a WeShopOrderSubmitView added to a container, chosen by
 * target. A failed status shows the server's message, and no result shows a generic error string.
 * The dialog is dismissed after any of these outcomes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class OrderConfirmTask extends AsyncTask {
   private Context context;
   private ActionItem item;
   private LoadingDialog progressDialog;
   /**
    * Filled by requestOrderConfirm on the background thread and read back in onPostExecute; it
    * stays null when the request throws.
    */
   private OrderConfirmInfo orderInfo;
   /**
    * 0 starts the activity, 1 starts it for a result with request code 60234, and a negative value
    * renders in place; other positive values build the intent but launch nothing.
    */
   private int target;
   private ActionOptions innerItem;
   /**
    * container and layoutParams are used only when target is negative.
    */
   private LayoutRelative container;
   private RelativeLayout.LayoutParams layoutParams;
   private Intent intent;

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.requestOrderConfirm();
   }

   @Override
   protected final void onPostExecute(Object resultObject) {
      // The same object as orderInfo, returned from doInBackground.
      OrderConfirmInfo result = (OrderConfirmInfo)resultObject;
      if(result != null) {
         if(result.result.success) {
            if(this.target >= 0) {
               this.intent = new Intent(this.context, BaseActivity.class);
               this.intent.putExtra("WsOrderInfo", this.orderInfo);
               this.intent.putExtra("ActionItem", this.item);
               this.intent.putExtra("ZID", this.item.zoneId);
               this.intent.putExtra("ActionID", this.item.actionId);
               this.intent.putExtra("SourceID", this.item.sourceId);
               this.intent.putExtra("ActionParam", this.item.actionParam);
               this.intent.putExtra("InnerItem", this.innerItem);
               // Without uiBack the opened screen is kept out of the back stack, so leaving it
               // does not return to it.
               if(!this.item.uiBack) {
                  this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
               }

               // Target 1 casts context to Activity, so that path needs an Activity context.
               if(this.target == 0) {
                  this.context.startActivity(this.intent);
               } else if(this.target == 1) {
                  ((Activity)this.context).startActivityForResult(this.intent, 60234);
               }
            } else {
               // The in-place path also casts context to BaseActivity for bindOrder.
               WeShopOrderSubmitView view = new WeShopOrderSubmitView(this.context);
               view.setLayoutParams(this.layoutParams);
               view.bindOrder((BaseActivity)this.context, this.orderInfo);
               this.container.addView(view);
            }
         } else {
            ActionLauncher.postActionMessage((Activity)this.context, result.result.message, result.result);
         }
      } else {
         // Reached when the request threw, so there is no server message to show.
         ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(com.pelnolin.client32078094878.R.string.errorstring6), null);
      }

      this.progressDialog.dismiss();
      super.onPostExecute(result);
   }

   public OrderConfirmTask(Context context, ActionItem item, int target, ActionOptions innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
      this.context = context;
      this.item = item;
      this.target = target;
      this.innerItem = innerItem;
      this.container = container;
      this.layoutParams = layoutParams;
      // The dialog appears at construction, before execute, and is closed only in onPostExecute.
      this.progressDialog = LoadingDialog.show(context);
      this.progressDialog.show();
   }

   private OrderConfirmInfo requestOrderConfirm() {
      try {
         Context ctx = this.context;
         String actionParam = this.item.actionParam;
         String baseUrl = ServerConfig.getBaseUrl(ctx, "");
         String extension = ServerConfig.extension;
         String authParams = ServerConfig.getCommonParams(ctx);
         // actionParam goes in raw after the ?, so it must already be an encoded query; authParams
         // are appended directly after it.
         String url = baseUrl + "/weshop/order/WsOrderConfirm." + extension + "?" + actionParam + authParams;
         // The whole response is parsed; its status is read in onPostExecute as result.result.
         this.orderInfo = new OrderConfirmInfo(NetworkHelper.getJsonWithCache(ctx, url, 0, true, false));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return this.orderInfo;
   }
}
