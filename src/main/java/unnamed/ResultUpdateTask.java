/*
 * Posted to the grid's UI handler after a load returns a failed status. It shows the grid's result
 * dialog for that status object in the grid's activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridView;

import java.util.ArrayList;
import java.util.HashMap;

final class ResultUpdateTask implements Runnable {
	private ApiResult page;
	private String message;
	private GridQueryTask owner;

	ResultUpdateTask(GridQueryTask owner, ApiResult page, String message) {
		this.owner = owner;
		this.page = page;
		this.message = message;
	}

	@Override
	public final void run() {
		owner.grid.showResultDialog(CListGridView.getActivity(owner.grid), page);

		ArrayList array = new ArrayList();
		HashMap map = new HashMap();
		map.put("text", message);

		array.add(map);
	}
}
