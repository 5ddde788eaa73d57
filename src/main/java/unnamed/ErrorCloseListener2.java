/*
 * Close button handler for the grid load error dialog: it finishes the activity hosting the grid
 * view.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

final class ErrorCloseListener2 implements DialogInterface.OnClickListener {

  private GridErrorDialog dialog;

  ErrorCloseListener2(GridErrorDialog getDate) {
	  this.dialog = getDate;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
	  // The activity is reached through the dialog's loader, which holds the grid view.
	  CListGridImgTxtView.getActivity(this.dialog.parent.gridView).finish();
  }
}
