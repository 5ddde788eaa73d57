/*
 * Opens the order's detail action, first copying the FilterType parameter from the hosting
 * activity's own action into it.
 */
package unnamed;

import android.view.View;

final class OrderDetailClickListener implements View.OnClickListener {

	private OrderAdapter adapter;
	private OrderInfo order;
	
	public OrderDetailClickListener (OrderAdapter adapter, OrderInfo order) {
		this.adapter = adapter;
		this.order = order;
	}
	
	public final void onClick(View v) {
		ActionItem action = this.order.detailAction;
		int idx = -1;
		if ((idx = adapter.activity.actionItem.actionParam.indexOf("FilterType=")) >= 0) {
			// copy the value that follows the key, up to the next parameter
			String params = adapter.activity.actionItem.actionParam;
			int start = idx + "FilterType=".length();
			int end = params.indexOf('&', start);
			// Example: "a=1&FilterType=2&b=3" gives "&FilterType=2"; with no later '&', the rest
			// of the string is taken.
			String filterParam = "&FilterType="+ (end >= 0 ? params.substring(start, end) : params.substring(start));
			// The endsWith check stops repeat clicks from appending the same parameter again to
			// the shared detail action.
			if (!String.valueOf(action.actionParam).endsWith(filterParam)) {
				action.actionParam += filterParam;
			}
		}
		ActionLauncher.startAction(adapter.activity, action, null);
	}

}
