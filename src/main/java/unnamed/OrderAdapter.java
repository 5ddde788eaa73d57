/*
 * Order list adapter that binds each OrderInfo to a row showing shop name, first item image,
 * status, first item title, price, item count and up to two action buttons. Rows are reused
 * through an OrderItemHolder tag. Each bind attaches new listeners for that row's order: the first
 * button launches the first action, the second launches the second after a confirmation dialog,
 * and the row opens the detail action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopMyOrderView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class OrderAdapter extends BaseListAdapter {

	final WeShopMyOrderView orderView;
	/**
	 * Replaced by the constructor argument and by MyOrderRefreshTask, which assigns the view's
	 * running list here before notifyDataSetChanged.
	 */
	ArrayList items = new ArrayList();
	BaseActivity activity;
	private LayoutInflater inflater;
	
	public OrderAdapter(WeShopMyOrderView mView, BaseActivity act, FeedLoader config, ArrayList items) {   	    	
    	super(act, config, items);
    	this.orderView = mView;
    	this.activity = act;
		this.inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}
	
	public int getCount() {
		return items.size();
	}
	
	public Object getItem(int position) {
		return items.get(position);
	}
	
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		
		OrderInfo order = (OrderInfo) items.get(position);
		
		// Only orders with a positive id and at least one goods entry are bound; otherwise
		// convertView is returned as passed in.
		if(order != null && order.id > 0 && order.goods != null && order.goods.size() > 0) {
		
			OrderItemHolder orderH = null;
			
			if(convertView == null || convertView.getTag() == null) {
				
				orderH = new OrderItemHolder(orderView);
				convertView = inflater.inflate(R.layout.shop_myorder_item, null);
				orderH.shopName = (TextView) convertView.findViewById(R.id.shopname);
				orderH.image = (ImageView) convertView.findViewById(R.id.imgGood);
				orderH.status = (TextView) convertView.findViewById(R.id.txtOrderStatus);
				orderH.desc = (TextView) convertView.findViewById(R.id.desc);
				orderH.price = (TextView) convertView.findViewById(R.id.price);
				orderH.count = (TextView) convertView.findViewById(R.id.num);
				orderH.firstButton = (TextView) convertView.findViewById(R.id.btn1);
				orderH.secondButton = (TextView) convertView.findViewById(R.id.btn2);
				
				convertView.setTag(orderH);
				
			} else {
				
				orderH = (OrderItemHolder) convertView.getTag();
				
			}
			
			
			orderH.shopName.setText( order.shopName );
			activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, order.goods.get(0).imageUrl,0,0), orderH.image, 0, 0, null, 0);
			orderH.status.setText( order.statusText );
			orderH.desc.setText( order.goods.get(0).title );
			orderH.price.setText( order.price.format() );
			// Replaces each '#' in the item-count string with the goods count, e.g. 3 entries turn
			// '#' into '3'.
			orderH.count.setText(activity.getString(R.string.shopgoodnumber).replace("#", String.valueOf(order.goods.size())));

			// first action button
			if(order.actions != null && order.actions.size() > 0) {
				// Visibility is set in both branches because a recycled row may still show buttons
				// from another order.
				orderH.firstButton.setVisibility(View.VISIBLE);
				orderH.firstButton.setText(order.actions.get(0).actionName);
				// A new listener per bind ties the click to this row's order, not to the order the
				// recycled view showed before.
				orderH.firstButton.setOnClickListener( new OrderReorderClickListener(this, order) );
			} else {
				orderH.firstButton.setVisibility(View.GONE);
			}
			
			// second action button, confirmed by a dialog
			if(order.actions != null && order.actions.size() >= 2) {
				// The second button needs at least two actions; a single action leaves it hidden.
				orderH.secondButton.setVisibility(View.VISIBLE);
				orderH.secondButton.setText(order.actions.get(1).actionName);
				orderH.secondButton.setOnClickListener( new OrderConfirmClickListener(this, order) );
			} else {
				orderH.secondButton.setVisibility(View.GONE);
			}
			
			// The whole row opens the order's detail action, adding the current FilterType if
			// there is one.
			convertView.setOnClickListener(new OrderDetailClickListener(this, order));
			
		}
		
		return convertView;
		
	}
		
}
