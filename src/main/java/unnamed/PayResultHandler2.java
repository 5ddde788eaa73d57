/*
 * Handles a payment result message on the main thread; only what == 1 is processed. It closes the
 * progress dialog, extracts the resultStatus value and checks the string's signature against the
 * key from the stored pay result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelnolin.client3207809.PaylistActivity;
import com.pelnolin.client32078094878.R;

public final class PayResultHandler2 extends Handler
{
  private PaylistActivity activity;
  
  public PayResultHandler2(PaylistActivity activity)
  {
    this.activity = activity;
  }
  
  public final void handleMessage(Message msg)
  {
    try
    {
      String str = (String)msg.obj;
      switch (msg.what)
      {
      default: 
        break;
      case 1: 
        activity.dismissDialog();
        try
        {
          // Example: for "...resultStatus={9000};..." k lands on the "{" and m on the matching
          // "}", so str2 is "{9000}", braces included.
          int j = str.indexOf("resultStatus=");
          int k = j + "resultStatus=".length();
          int m = str.indexOf("}", k);
          j = k;
          k = m + 1;
          String str2 = str.substring(j, k);
          
          m = new SignChecker(str).checkSign(PaylistActivity.getPayResult(activity).signKey);
          // A check result of 1 means the signature failed. It is tested before the status, so a
          // bad signature is not treated as success.
          if (m == 1)
          {
            ApiHelper.showAlert(activity, activity.getString(R.string.prompt), activity.getResources().getString(R.string.check_sign_failed), 17301543);
          }
          else if (str2.equals("{9000}"))
          {
            activity.setResult(activity.actionItem.uiControl);
            activity.finish();
          }
          else
          {
            // Strips the braces and looks up a string resource with the status as suffix. A
            // missing resource makes getString throw, which lands in the catch and shows the raw
            // result string.
            str2 = str2.substring(1, str2.length() - 1);
            String str3 = "alpay_error_" + str2;
            int i = activity.getResources().getIdentifier(str3, "string", activity.getPackageName());
            str3 = activity.getString(i);
            ApiHelper.showAlert(activity, activity.getString(R.string.prompt), str3, R.drawable.infoicon);
          }
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
          ApiHelper.showAlert(activity, activity.getString(R.string.prompt), str, R.drawable.infoicon);
        }
      }
      super.handleMessage(msg);
    }
    catch (Exception localException1)
    {
      localException1.printStackTrace();
    }
  }
}
