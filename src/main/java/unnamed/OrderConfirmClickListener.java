/*
 * Shows a non-cancelable dialog that asks the user to confirm the order's second action, which is
 * named in the message; OK runs OrderConfirmOkListener and Cancel only dismisses. It relies on the
 * order having at least two actions, which OrderAdapter checks before attaching it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class OrderConfirmClickListener implements View.OnClickListener {

	final OrderAdapter adapter;
	final OrderInfo order;
	
	public OrderConfirmClickListener(OrderAdapter adapter, OrderInfo order) {
		this.adapter = adapter;
		this.order = order;
	}
	
	public final void onClick(View v) {
		
		new AlertDialog.Builder(adapter.activity)
				.setTitle(adapter.activity.getResources().getString(R.string.prompt))
				.setMessage(adapter.activity.getResources().getString(R.string.ensure)
						+ order.actions.get(1).actionName + "?")
				.setPositiveButton(adapter.activity.getResources()
						.getString(R.string.button_ok), new OrderConfirmOkListener(this))
				.setNegativeButton(adapter.activity.getResources()
						.getString(R.string.cancel), new OrderCancelDialogListener(this))
				.setCancelable(false).show();
		
	}

}
