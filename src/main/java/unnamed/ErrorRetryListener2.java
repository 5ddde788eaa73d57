/*
 * Retry button handler for the grid load error dialog: it shows the loading dialog again and
 * reruns the grid's loader.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

final class ErrorRetryListener2 implements DialogInterface.OnClickListener {

  private GridErrorDialog dialog;

  ErrorRetryListener2(GridErrorDialog getDate) {
	  this.dialog = getDate;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
	  CListGridImgTxtView.getLoadingDialog(this.dialog.parent.gridView).show();
	  // The loader does network work, so it runs on a new thread and posts its results back
	  // through the view's handler.
	  new Thread(CListGridImgTxtView.getLoader(this.dialog.parent.gridView)).start();
  }
}
