package unnamed;

import android.content.DialogInterface;

final class ConfirmUnfollowListener implements DialogInterface.OnClickListener {

	final ItemLongClickListener owner;

	ConfirmUnfollowListener(ItemLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int arg1) {

		// Runs the request on a new thread. Its results come back through the list's handler.
		new Thread(new UnfollowTask(this)).start();

	}
}
