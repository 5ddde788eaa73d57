/*
 * One payment option in the pay list: its display label and numeric payment type.
 */
package unnamed;

import com.pelnolin.client3207809.PaylistActivity;

public final class PayItem
{
  String label;
  int payType;
  
  public PayItem(PaylistActivity activity, String label, int payType)
  {
    this.label = label;
    this.payType = payType;
  }
}
