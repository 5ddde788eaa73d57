/*
 * Delete link of a goods row: shows a confirmation dialog whose title and message come from string
 * resources.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class DeleteClickListener implements View.OnClickListener {
	final ShopCartAdapter adapter;
	final ShopCartItem item;
	final int position;

	DeleteClickListener(ShopCartAdapter adapter, ShopCartItem item,
			int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {

		// setCancelable(false) forces a choice between the two buttons; the confirm listener also
		// gets the clicked view v, which the fade-out later climbs from.
		new AlertDialog.Builder(adapter.activity)
				.setTitle(
						adapter.activity.getResources().getString(
								R.string.prompt))
				.setMessage(adapter.activity.getResources().getString(R.string.warnstring14))
				.setPositiveButton("确认",
						new ConfirmDeleteListener(this, v))
				.setNegativeButton("取消", new CancelDialogListener4(this))
				.setCancelable(false).show();
	}
}
