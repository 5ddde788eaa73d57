/*
 * Requests a payment order from the server in the background, stores it on the activity and then
 * passes it to the chosen payment channel on the main thread. requestPayment builds the PayGet URL
 * from the action item and common parameters, wraps the JSON in an HttpResult and returns its
 * success flag. onPostExecute does nothing when that flag is false. For type 1 it passes the
 * result data, the activity's pay handler and the activity to a remote caller. For type 2 it
 * starts the plugin with the data as tn and prompts to install the plugin when the start returns
 * non-zero.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.pelnolin.client3207809.PaylistActivity;
import com.pelnolin.client32078094878.R;

public final class PayTask extends AsyncTask
{
  final PaylistActivity activity;
  private ActionItem payInfo;
  private Context context;
  private int payType;

  protected final Object doInBackground(Object[] params)
  {
    return requestPayment();
  }

  protected final void onPostExecute(Object result)
  {
    Boolean requestSuccess = (Boolean)result;
    if (requestSuccess)
    {
      try
      {
        switch (payType)
        {
        case 1:
          PayRemoteCaller caller = new PayRemoteCaller();
          // Only when the call returns true is the current dialog replaced by a paying progress
          // dialog.
          if (caller.pay(PaylistActivity.getPayResult(activity).data, PaylistActivity.getPayHandler(activity), 1, activity))
          {
            activity.dismissDialog();
            PaylistActivity.setProgressDialog(activity, ApiHelper.showProgress(activity, null, activity.getString(R.string.paying), false));
          }
          break;
        case 2:
          activity.dismissDialog();
          String tn = PaylistActivity.getPayResult(activity).data;
          int retCode = UnionPayHelper.startPay(activity, null, null, tn, "00");
          // A non-zero return code means the payment did not start, so the user is offered to
          // install the plugin.
          if (retCode != 0)
          {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.msg_install_unionpay).setPositiveButton(R.string.button_ok, new InstallUnionPayListener(this)).setNegativeButton(R.string.button_cancel, new CancelDialogListener3(this));
            AlertDialog dialog = builder.create();
            dialog.show();
          }
          break;
        }
      }
      catch (Exception ex)
      {
        Toast.makeText(activity, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
      }
    }
    super.onPostExecute(requestSuccess);
  }

  public PayTask(PaylistActivity paramPaylistActivity, ActionItem paramActionItem, Context paramContext, int paramInt)
  {
    activity = paramPaylistActivity;
    payInfo = paramActionItem;
    context = paramContext;
    payType = paramInt;
  }
  
  private Boolean requestPayment()
  {
    boolean bool = true;
    try
    {
      int payType = this.payType;
      Context context = this.context;
      ActionItem paramInfo = this.payInfo;
      String url = ServerConfig.getBaseUrl(context, paramInfo.apiUrl) + "/pay/PayGet." + ServerConfig.extension + "?ActionID=" + paramInfo.actionId + "&SourceID=" + paramInfo.sourceId + "&ZID=" + paramInfo.zoneId + paramInfo.actionParam + "&PayType=" + payType + "&UIControl=" + paramInfo.uiControl + ServerConfig.getCommonParams(context);
      // Caching is requested only when cacheTime is zero or more.
      JsonObject str = NetworkHelper.getJsonWithCache(context, url, paramInfo.cacheTime, paramInfo.cacheTime >= 0, false);
      
      // The result is stored on the activity so that onPostExecute and the result handler can read
      // its data and sign key later.
      PaylistActivity.setPayResult(activity, new HttpResult(str));
      bool = PaylistActivity.getPayResult(activity).status.success;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      // A network or parse failure gives false, so onPostExecute skips the payment step.
      bool = false;
    }
    return Boolean.valueOf(bool);
  }
}
