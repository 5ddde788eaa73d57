package unnamed;

import android.content.DialogInterface;

final class InstallPromptListener implements
			android.content.DialogInterface.OnClickListener {
	private PayTask2 task;
	InstallPromptListener(PayTask2 task) {
		this.task = task;
	}

	public final void onClick(DialogInterface dialog, int which) {
		UnionPayHelper.downloadPlugin(task.activity);
	}
}
