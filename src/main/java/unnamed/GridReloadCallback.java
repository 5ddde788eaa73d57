/*
 * Action callback that reloads its grid through CListGridView.reload when invoked.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridView;

public final class GridReloadCallback implements ActionCallback {
	private CListGridView grid;

	public GridReloadCallback(CListGridView grid) {
		this.grid = grid;
	}

	@Override
	public final void call() {
		CListGridView.reload(grid);
	}
}
