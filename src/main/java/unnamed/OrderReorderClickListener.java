/*
 * Launches the order's first action after adding any missing itemid, OID and toUID parameters
 * taken from the order and its first goods entry.
 */
package unnamed;

import android.view.View;

final class OrderReorderClickListener implements View.OnClickListener {

	private OrderAdapter adapter;
	private OrderInfo order;
	
	public OrderReorderClickListener (OrderAdapter adapter, OrderInfo order) {
		this.adapter = adapter;
		this.order = order;
	}
	
	public final void onClick(View v) {
		
		// add missing order parameters
		if( order.actions.get(0).actionParam.indexOf("itemid") < 0) {
			// Parameters are appended to the shared action in place, so the presence checks keep
			// repeat clicks from adding them twice.
			order.actions.get(0).actionParam +=	"&itemid="+order.goods.get(0).goodsId;
		}
		if( order.actions.get(0).actionParam.indexOf("OID") < 0) {
			order.actions.get(0).actionParam +=  "&OID="+order.goods.get(0).orderId;
		}
		if( order.actions.get(0).actionParam.indexOf("toUID") < 0) {
			order.actions.get(0).actionParam += "&toUID="+order.userId;
		}
		
		
		ActionLauncher.startAction(adapter.activity, order.actions.get(0), null);
	}

}
