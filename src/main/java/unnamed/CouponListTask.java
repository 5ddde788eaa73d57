/*
 * Requests a coupon list for an action item in the background while a loading dialog shows. The
 * result then goes to one of two places, chosen by target: a BaseActivity opened with the list and
 * the item's details as extras, or an MListView bound to it and added to a container. A failed
 * status shows the server's message, and no result shows a generic error string. The dialog is
 * dismissed after any of these outcomes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.MListView;

public final class CouponListTask extends AsyncTask {
   private Context context;
   private ActionItem item;
   private LoadingDialog progressDialog;
   private CouponListResult couponResult;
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
      return this.requestCouponList();
   }

   @Override
   protected final void onPostExecute(Object resultObject) {
      CouponListResult result = (CouponListResult)resultObject;
      // The field filled in the background is the same object as result; it stays null when the
      // request threw.
      if(this.couponResult != null) {
         if(this.couponResult.status.success) {
            if(this.target >= 0) {
               this.intent = new Intent(this.context, BaseActivity.class);
               this.intent.putExtra("useCouponList", this.couponResult);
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

               if(this.target == 0) {
                  this.context.startActivity(this.intent);
               } else if(this.target == 1) {
                  ((Activity)this.context).startActivityForResult(this.intent, 60234);
               }
            } else {
               // The in-place path needs context to be a BaseActivity, because bind takes one.
               MListView view = new MListView(this.context);
               view.setLayoutParams(this.layoutParams);
               view.bind((BaseActivity)this.context, this.item, this.couponResult);
               this.container.addView(view);
            }
         } else {
            ActionLauncher.postActionMessage((Activity)this.context, this.couponResult.status.message, this.couponResult.status);
         }
      } else {
         // Reached when the request threw, so there is no server message to show.
         ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(com.pelnolin.client32078094878.R.string.errorstring6), null);
      }

      this.progressDialog.dismiss();
      super.onPostExecute(result);
   }

   public CouponListTask(Context context, ActionItem item, int target, ActionOptions innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
      this.context = context;
      this.item = item;
      this.target = target;
      this.innerItem = innerItem;
      this.container = container;
      this.layoutParams = layoutParams;
      // The dialog appears at construction, before execute, and only onPostExecute or a failed
      // request dismisses it.
      this.progressDialog = LoadingDialog.show(context);
      this.progressDialog.show();
   }

   private CouponListResult requestCouponList() {
      try {
         // Any exception leaves couponResult null, which onPostExecute reports with the generic
         // error string.
         this.couponResult = ApiHelper.getUseCoupon(this.context, this.item.actionParam, 1, 20);
      } catch (Exception e) {
         e.printStackTrace();
         this.progressDialog.dismiss();
      }

      return this.couponResult;
   }
}
