package unnamed;

import com.pelnolin.client3207809.view.CListView;

final class ListRefreshRunnable implements Runnable {

	private ProductEntry result;
	private DeleteFavoriteTask task;

	ListRefreshRunnable(DeleteFavoriteTask task, ProductEntry result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		// Reloads the list, passing the message of the returned result.
		CListView.refreshList(task.owner.owner.adapter.listView,
				task.owner.owner.adapter.activity, result.result.message);
	}
}
