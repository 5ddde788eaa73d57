/*
 * UI-thread runnable posted when a grid load returns an unsuccessful status; it asks the grid view
 * to show the result dialog for that ApiResult in the hosting activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.HashMap;

final class GridPostResultRunnable implements Runnable {

  private GridDataLoader parent;
  private ApiResult result;
  private String text;

  GridPostResultRunnable(GridDataLoader getDate, ApiResult result,
      String text) {
	  this.parent = getDate;
	  this.result= result;
	  this.text  = text;
  }

  @Override
  public final void run() {
	  parent.gridView.showResultDialog(CListGridImgTxtView.getActivity(this.parent.gridView), result);
	  ArrayList list = new ArrayList();
	  HashMap map = new HashMap();
	  map.put("text", this.text);
	  list.add(map);
  }
}
