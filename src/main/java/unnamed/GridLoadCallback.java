/*
 * Refresh callback that reapplies the grid view's loaded content to its activity's list info each
 * time refresh is called.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

public final class GridLoadCallback implements ContentInfoRefreshListener {

  private CListGridImgTxtView gridView;

  public GridLoadCallback(CListGridImgTxtView activity) {
    gridView = activity;
  }

  @Override
  public final void refresh() {
	  CListGridImgTxtView.getActivity(this.gridView).applyListInfo(CListGridImgTxtView.getContent(this.gridView));
  }
}
