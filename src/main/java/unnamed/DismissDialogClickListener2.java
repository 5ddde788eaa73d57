/*
 * Dialog button listener that dismisses the dialog whichever button is pressed; the view passed to
 * the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopEvaluationView;

public final class DismissDialogClickListener2
  implements android.content.DialogInterface.OnClickListener
{

    public DismissDialogClickListener2(WeShopEvaluationView weshopevaluationview)
    {
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
