/*
 * Fetches the simple shopping-cart list in the background and stores its count in
 * MyApplication.wxRegistered. It then either updates a count badge or refreshes a grid adapter. A
 * failed status shows the server's message, and no result shows a generic error string. No loading
 * dialog is used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.pelnolin.client3207809.MyApplication;

public final class ShopCartCountTask extends AsyncTask {
   private Context context;
   private TextView countView;
   private GridAdapter adapter;
   /**
    * When true, the badge stays hidden even for a positive count, though its text is still
    * updated.
    */
   private boolean hideBadge = false;
   private ShopCartCountResult cartResult;

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.requestCartCount();
   }

   @Override
   protected final void onPostExecute(Object resultObject) {
      ShopCartCountResult result = (ShopCartCountResult)resultObject;
      if(result != null) {
         if(result.result.success) {
            // result and cartResult are the same object, so this count is the one just fetched.
            MyApplication.wxRegistered = this.cartResult.count;
            // The badge is touched only when no adapter was given; with an adapter, only
            // notifyDataSetChanged runs.
            if(this.countView != null && this.adapter == null) {
               if(this.cartResult.count > 0) {
                  if(this.hideBadge) {
                     this.countView.setVisibility(View.GONE);
                  } else {
                     this.countView.setVisibility(View.VISIBLE);
                  }

                  TextView view = this.countView;
                  // Example: count 3 shows "3"; a count of 0 or less hides the badge and leaves
                  // its old text.
                  StringBuilder text = (new StringBuilder()).append("");
                  int count = this.cartResult.count;
                  view.setText(text.append(count).toString());
               } else {
                  this.countView.setVisibility(View.GONE);
               }
            }

            if(this.adapter != null) {
               this.adapter.notifyDataSetChanged();
            }
         } else {
            ActionLauncher.postActionMessage((Activity)this.context, result.result.message, result.result);
         }
      } else {
         ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(com.pelnolin.client32078094878.R.string.errorstring6), null);
      }

      super.onPostExecute(result);
   }

   public ShopCartCountTask(Context context, TextView countView, GridAdapter adapter, boolean hideBadge) {
      this.context = context;
      this.countView = countView;
      this.adapter = adapter;
      this.hideBadge = hideBadge;
   }

   private ShopCartCountResult requestCartCount() {
      try {
         Context ctx = this.context;
         String baseUrl = ServerConfig.getBaseUrl(ctx, "");
         String extension = ServerConfig.extension;
         String authParams = ServerConfig.getCommonParams(ctx);
         // There is no action parameter, so authParams follow the ? directly.
         String url = baseUrl + "/weshop/order/WsShopCartListSimple." + extension + "?" + authParams;
         this.cartResult = new ShopCartCountResult(NetworkHelper.getJsonWithCache(ctx, url, 0, true, false));
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Null when the request threw, which onPostExecute reports with the generic error string.
      return this.cartResult;
   }
}
