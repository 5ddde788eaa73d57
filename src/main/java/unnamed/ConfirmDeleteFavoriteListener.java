package unnamed;

import android.content.DialogInterface;

final class ConfirmDeleteFavoriteListener implements DialogInterface.OnClickListener {

	final ItemLongClickListener owner;

	ConfirmDeleteFavoriteListener(ItemLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int arg1) {

		// Runs the request on a new thread. Its results come back through the list's handler.
		new Thread(new DeleteFavoriteTask(this)).start();

	}
}
