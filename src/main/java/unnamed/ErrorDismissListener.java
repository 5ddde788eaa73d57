/*
 * Closes the "no sub-cities" prompt from the city lookup. The runnable argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorDismissListener
  implements DialogInterface.OnClickListener
{
  ErrorDismissListener(CityResultRunnable resultRunnable)
    {
        super();
    }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
