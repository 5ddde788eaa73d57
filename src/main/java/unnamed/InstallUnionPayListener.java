package unnamed;

import android.content.DialogInterface;

final class InstallUnionPayListener implements DialogInterface.OnClickListener {
	private PayTask task;

	InstallUnionPayListener(PayTask task) {
		this.task = task;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		UnionPayHelper.installPlugin(task.activity);
	}
}
