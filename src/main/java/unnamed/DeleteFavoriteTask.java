package unnamed;

final class DeleteFavoriteTask implements Runnable {

	final ConfirmDeleteFavoriteListener owner;

	DeleteFavoriteTask(ConfirmDeleteFavoriteListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			// itemId is a string parsed to long. A non-numeric id throws, and the exception is
			// only printed.
			ProductEntry result = ApiHelper.deleteFavorite(this.owner.owner.adapter.activity, Long.parseLong(this.owner.owner.entry.itemId), this.owner.owner.entry.sku);
			// A not-ok result reloads the list; an ok result removes this entry locally.
			if (!result.result.success) {
				this.owner.owner.adapter.listView.handler.post(new ListRefreshRunnable(this, result));
			} else {
				this.owner.owner.adapter.listView.handler.post(new EmptyListRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
