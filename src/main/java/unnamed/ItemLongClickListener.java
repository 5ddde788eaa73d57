/*
 * On a long press, shows a non-cancelable confirmation dialog. Its OK button goes to
 * ConfirmDeleteFavoriteListener and its cancel button only dismisses the dialog. EmptyListRunnable
 * later reads this listener's adapter and position through a chain of owner fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class ItemLongClickListener implements View.OnLongClickListener {

	final FeedListAdapter2 adapter;
	final FeedItem entry;
	final int position;

	ItemLongClickListener(FeedListAdapter2 adapter, FeedItem entry, int position) {

		this.adapter = adapter;
		this.entry = entry;
		this.position = position;

	}

	@Override
	public final boolean onLongClick(View view) {

		new AlertDialog.Builder(this.adapter.activity)
				.setTitle(this.adapter.activity.getResources().getString(R.string.prompt))
				.setMessage(adapter.activity.getResources().getString(R.string.warnstring14))
				.setPositiveButton(adapter.activity.getResources().getString(R.string.button_ok), new ConfirmDeleteFavoriteListener(this))
				.setNegativeButton(this.adapter.activity.getResources().getString(R.string.cancel), new DismissDialogListener(this)).setCancelable(false).show();

		// Returning false reports the long press to the view as not consumed.
		return false;

	}
}
