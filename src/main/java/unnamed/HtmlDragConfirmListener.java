/*
 * Positive-button handler for HtmlDragTouchListener's exit prompt: it sets RESULT_OK, then closes
 * all activities through MyApplication.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.pelnolin.client3207809.MyApplication;

final class HtmlDragConfirmListener implements DialogInterface.OnClickListener {

	private HtmlDragTouchListener parent;

	HtmlDragConfirmListener(HtmlDragTouchListener parent) { this.parent = parent; }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.parent.host.task.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAllActivities();
	}
}
