/*
 * Background job that fetches the grid view's current page and hands the outcome to the UI thread:
 * a successful status leads to postUpdate, a failed status to a result dialog, and an exception to
 * an error dialog with retry and close buttons.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

public final class GridDataLoader implements Runnable {

  final CListGridImgTxtView gridView;

  public GridDataLoader(CListGridImgTxtView activity) {
	  gridView = activity;
  }

  @Override
  public final void run() {
    // Set before the request so the scroll listener starts no second load meanwhile; the update or
    // error path clears it.
    CListGridImgTxtView.setLoading(this.gridView, true);
    try {
		CListGridImgTxtView.setContent(this.gridView, ApiHelper.loadList(
				CListGridImgTxtView.getActivity(this.gridView), CListGridImgTxtView.getRequestKey(this.gridView), "", 
				CListGridImgTxtView.getPage(this.gridView), 0, CListGridImgTxtView.getRequestOptions(this.gridView)));

		CListGridImgTxtView.setFirstLoad(this.gridView, false);
		if (CListGridImgTxtView.getContent(this.gridView).status.success){
			CListGridImgTxtView.postUpdate(this.gridView);
		}
		else{
			ApiResult apiResult = CListGridImgTxtView.getContent(this.gridView).status;
			String message = CListGridImgTxtView.getContent(this.gridView).status.message;
			CListGridImgTxtView.getHandler(this.gridView).post(new GridPostResultRunnable(this, apiResult, message));

		}
	} catch (Exception e) {
		CListGridImgTxtView.getLoadingDialog(this.gridView).dismiss();
		CListGridImgTxtView.setLoading(this.gridView, false);
		CListGridImgTxtView.getHandler(this.gridView).post(new GridErrorDialog(this, e));
	}
  }
}
