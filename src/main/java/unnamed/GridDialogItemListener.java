/*
 * Click handler for a result dialog's list: it dismisses the loading dialog, then launches the
 * chosen ApiResult action, or reruns the loader when the row just after the actions is picked and
 * retry is allowed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

public final class GridDialogItemListener implements DialogInterface.OnClickListener {

  private CListGridImgTxtView gridView;
  private ApiResult result;
  private Context context;
  private CharSequence[] items;

  public GridDialogItemListener(CListGridImgTxtView gridView, ApiResult result, Context context,CharSequence[] items) {
    this.gridView = gridView;
    this.result = result;
    this.context = context;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  CListGridImgTxtView.getLoadingDialog(this.gridView).dismiss();
	  // Example: with three result items, which 0 to 2 launch that action, 3 restarts the loader
	  // unless noRetry is set, and any higher index starts nothing.
	  if (which < this.result.items.size())
		  ActionLauncher.startActionFromContext(this.context, this.result.items.get(which), null);
	  else if ((which == this.result.items.size()) && (!this.result.noRetry))
		  new Thread(CListGridImgTxtView.getLoader(this.gridView)).start();
	  else{
		  CharSequence[] temp = this.items;
	  	}
	  }
}
