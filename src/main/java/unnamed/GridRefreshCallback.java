/*
 * Action callback that reloads the grid view each time it is called.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

public final class GridRefreshCallback implements ActionCallback {


  private CListGridImgTxtView gridView;

  public GridRefreshCallback(CListGridImgTxtView gridView) {
    this.gridView = gridView;
  }

  @Override
  public final void call() {
	  CListGridImgTxtView.reload(this.gridView);
  }
}
