/*
 * Reads TID and toUID from an action item's query-style parameter, then starts WeShopPayActivity
 * for a result. The intent carries those ids, the item's description as the pay type list and a
 * result code extra. The loading dialog shown at construction is dismissed in onPostExecute.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.WeShopPayActivity;

public final class PayStartTask extends AsyncTask {
   private Context context;
   private ActionItem item;
   private LoadingDialog progressDialog;

   @Override
   protected final Object doInBackground(Object[] params) {
      // Example: "TID=5&toUID=7" splits into ["TID=5", "toUID=7"], giving tid 5 and toUid 7; a key
      // that never appears leaves its value at 0.
      String[] pairs = this.item.actionParam.split("&");
      long tid = 0L;
      long toUid = 0L;
      int i = 0;

      // every pair naming TID or toUID is read
      while(true) {
         if(i < pairs.length) {
            // Substring match, with TID checked first for each pair; a later matching pair
            // overwrites an earlier value.
            if(pairs[i].indexOf("TID") >= 0) {
               // A pair with no "=" throws ArrayIndexOutOfBoundsException, and a non-numeric value
               // throws NumberFormatException.
               tid = Long.parseLong(pairs[i].split("=")[1]);
               ++i;
               continue;
            }

            if(pairs[i].indexOf("toUID") >= 0) {
               toUid = Long.parseLong(pairs[i].split("=")[1]);
               ++i;
               continue;
            }

            ++i;
            continue;
         }
         break;
      }

      Intent intent = new Intent(this.context, WeShopPayActivity.class);
      intent.putExtra("TID", tid);
      intent.putExtra("toUID", toUid);
      intent.putExtra("PayTypeList", this.item.description);
      intent.putExtra("ResultCode", 60235);
      ((BaseActivity)this.context).startActivityForResult(intent, 60234);
      return null;
   }

   @Override
   protected final void onPostExecute(Object resultObject) {
      Void result = (Void)resultObject;
      this.progressDialog.dismiss();
      super.onPostExecute(result);
   }

   public PayStartTask(Context context, ActionItem item) {
      this.context = context;
      this.item = item;
      this.progressDialog = LoadingDialog.show(context);
      this.progressDialog.show();
   }
}
