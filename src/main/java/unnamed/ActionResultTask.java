/*
 * Shows the outcome of an action request. If the status carries at least one action item, it opens
 * AlertDialogActivity for a result, passing the status message, the success flag and the first
 * item with its uiControl as extras. Otherwise it shows a prompt dialog with the status message
 * and a close button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelnolin.client3207809.component.AlertDialogActivity;
import com.pelnolin.client32078094878.R;

import java.io.Serializable;

final class ActionResultTask implements Runnable {
	final ActionLoader owner;
	final ActionItemsResponse response;

	ActionResultTask(ActionLoader owner, ActionItemsResponse response) {
		this.owner = owner;
		this.response = response;
	}

	@Override
	public final void run() {
		// A null list and an empty list both fall through to the plain dialog.
		if ((this.response.status.items != null)
				&& (this.response.status.items.size() > 0)) {
			Intent intent1 = new Intent(this.owner.activity,
					AlertDialogActivity.class);

			intent1.putExtra("ReturnCode", response.status.message);
			intent1.putExtra("Status", response.status.success);
			intent1.putExtra("UIControl",
					response.status.items.get(0).uiControl);
			intent1.putExtra("ActionItem",
					(Serializable) response.status.items.get(0));

			// 60234 comes back as the request code in the activity's onActivityResult, which lets
			// that reply be told apart from others.
			this.owner.activity.startActivityForResult(intent1, 60234);
		} else {
			new AlertDialog.Builder(this.owner.activity)
					.setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt)
					.setMessage(response.status.message)
					.setNegativeButton(R.string.close,
							new ResultDialogListener(this)).show();
		}
	}
}
