/*
 * Loads one page of the grid's list in the background. It marks the grid as loading, fetches
 * through ApiHelper.loadList using the grid's request, page index and cache flag, and stores the
 * result on the grid. It then hands UI work to the grid's handler: a result dialog on a failed
 * status, the grid's own content update on success, or an error dialog on an exception.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridView;

/**
 * 异步任务，在后台执行长时间过程
 */
public final class GridQueryTask implements Runnable {
	final CListGridView grid;

	public GridQueryTask(CListGridView grid) {
		this.grid = grid;
	}

	@Override
	public final void run() {
		CListGridView.setLoading(grid, true);

		try {
			CListGridView.setContent(grid, ApiHelper.loadList(CListGridView.getActivity(grid),
					CListGridView.getRequest(grid), "", CListGridView.getPageIndex(grid), 0,
					CListGridView.isCached(grid)));

			// firstLoad is cleared only after loadList returns normally.
			CListGridView.setFirstLoad(grid, false);

			// On a failed status, loading is cleared here before ResultUpdateTask is posted. On
			// success the flag is left as is and postContentUpdate takes over.
			if (!CListGridView.getContent(grid).status.success) {
				ApiResult page = CListGridView.getContent(grid).status;

				String str = CListGridView.getContent(grid).status.message;
				CListGridView.setLoading(grid, false);

				CListGridView.getUiHandler(grid).post(new ResultUpdateTask(this, page, str));
			} else {
				CListGridView.postContentUpdate(grid);
			}
		} catch (Exception e) {
			// On an exception the progress dialog is dismissed and ErrorDialogTask is posted, so
			// the user can retry or close.
			CListGridView.getProgressDialog(grid).dismiss();
			CListGridView.setLoading(grid, false);

			CListGridView.getUiHandler(grid).post(new ErrorDialogTask(this, e));
		}
	}
}
