/*
 * Refresh listener that passes the grid's current loaded content to its host activity through
 * applyListInfo.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridView;

public final class GridRefreshCallback2 implements ContentInfoRefreshListener {
	private CListGridView grid;

	public GridRefreshCallback2(CListGridView grid) {
		this.grid = grid;
	}

	@Override
	public final void refresh() {
		CListGridView.getActivity(grid).applyListInfo(CListGridView.getContent(grid));
	}
}
