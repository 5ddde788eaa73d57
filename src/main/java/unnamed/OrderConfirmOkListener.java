/*
 * On OK, adds item, order and user ids to the order's second action and launches it together with
 * the order view's search key.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

final class OrderConfirmOkListener implements DialogInterface.OnClickListener {

	private OrderConfirmClickListener parent;

	OrderConfirmOkListener(OrderConfirmClickListener parent) {
		this.parent = parent;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		
		// indexOf looks for the key text anywhere, so each parameter is appended only once; the
		// action is changed in place, so a second OK adds nothing. The ids come from the first
		// goods entry.
		if( parent.order.actions.get(1).actionParam.indexOf("itemid") < 0) {
			parent.order.actions.get(1).actionParam += "&itemid=" + parent.order.goods.get(0).goodsId;
		}
		if( parent.order.actions.get(1).actionParam.indexOf("OID") < 0) {
			parent.order.actions.get(1).actionParam += "&OID=" + parent.order.goods.get(0).orderId;
		}
		if( parent.order.actions.get(1).actionParam.indexOf("toUID") < 0) {
			parent.order.actions.get(1).actionParam += "&toUID=" + parent.order.userId;
		}
		parent.order.actions.get(1).flag = true;
		
		ActionLauncher.startActionWithParams(parent.adapter.activity, parent.order.actions.get(1),
				WeShopMyOrderView.getSearchKey(parent.adapter.orderView), null, null);
	}
	
}
