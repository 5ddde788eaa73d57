/*
 * Dismisses the payment result dialog, then finishes the pay list activity with the action item's
 * uiControl value as its result code.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.PaylistActivity;

public final class PayResultDialogListener implements DialogInterface.OnClickListener
{
  private PaylistActivity activity;
  
  public PayResultDialogListener(PaylistActivity activity)
  {
    this.activity = activity;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    activity.setResult(activity.actionItem.uiControl);
    activity.finish();
  }
}
