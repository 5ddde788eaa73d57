/*
 * Starts payment for the tapped row according to its pay type. Type 1 runs a checker first and
 * starts the pay task only if the check passes. Type 2 shows a paying progress dialog and starts
 * the task right away. Any other type does nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.pelnolin.client3207809.PaylistActivity;
import com.pelnolin.client32078094878.R;

final class PayItemClickListener implements View.OnClickListener {
	private PayListAdapter adapter;
	private int position;

	PayItemClickListener(PayListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View xview) {
		switch (((PayItem) adapter.items.get(position)).payType) {
		case 1:
			if (new PayChecker(adapter.activity).check()) {
				new PayTask(adapter.activity, adapter.activity.actionItem, adapter.context,
						((PayItem) adapter.items.get(position)).payType)
						.execute();
			}
			break;
		case 2:
			PaylistActivity
					.setProgressDialog(adapter.activity, ProgressDialog.show(adapter.activity, "",
							adapter.activity.getString(R.string.paying)));
			new PayTask(adapter.activity, adapter.activity.actionItem, adapter.context,
					((PayItem) adapter.items.get(position)).payType).execute();
			break;
		}
	}
}
