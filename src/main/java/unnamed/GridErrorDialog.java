/*
 * Runnable posted to the UI thread when a grid load throws; it shows an alert with the exception's
 * message, a retry button wired to ErrorRetryListener2 and a close button wired to
 * ErrorCloseListener2.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.CListGridImgTxtView;

final class GridErrorDialog implements Runnable {

  final GridDataLoader parent;
  private Exception error;

  GridErrorDialog(GridDataLoader getDate, Exception e) {
	  this.parent = getDate;
	  error = e;
  }

  @Override
  public final void run() {
    // Any exception while building or showing the alert is caught, and then no dialog appears.
    try {
    	 new AlertDialog.Builder(CListGridImgTxtView.getActivity(this.parent.gridView)).
         setIcon(R.drawable.icon32x32).
         setTitle(R.string.prompt).
         setMessage(this.error.getMessage()).
         setPositiveButton(R.string.retry, new ErrorRetryListener2(this)).
         setNegativeButton(R.string.close, new ErrorCloseListener2(this)).
         show();
    } catch (Exception e) {
    }
  }
}
