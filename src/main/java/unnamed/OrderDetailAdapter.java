/*
 * Renders an order's detail list, where each entry in order.items becomes either a goods row or a
 * receiver summary row. Entries with goodsInfo show the product image, status, title, SKU, price,
 * count and up to two action buttons, and clicks on the row or a button pass the item to a
 * listener. Entries without goodsInfo show the order-level receiver and order info, so every such
 * row shows the same data. A holder is created with each newly inflated view and is taken from the
 * view tag when a tagged view comes back for reuse.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopOrderDetailPage;
import com.pelnolin.client32078094878.R;

public final class OrderDetailAdapter extends BaseAdapter
{
	  BaseActivity activity;
	  /**
	   * The order whose items set the row count; its receiver and orderInfo fill the summary rows.
	   */
	  private OrderDetailInfo order;
	  private LayoutInflater inflater;
	 
	  public OrderDetailAdapter(WeShopOrderDetailPage page, BaseActivity activity, OrderDetailInfo order)
	  {
	    this.activity = activity;
	    this.inflater = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	    this.order = order;
	  }

	  public final int getCount()
	  {
	    return this.order.items.size();
	  }

	  public final Object getItem(int position)
	  {
	    return this.order.items.get(position);
	  }

	  public final long getItemId(int position)
	  {
	    return position;
	  }

	  public final View getView(int position, View convertView, ViewGroup parent)
	  {	 
		OrderGoods item = this.order.items.get(position);

	    if (item != null)
	    {
	      // rows with goods info show a product, the others show the receiver summary
	      if (item.goodsInfo != null)
	      {
	        ItemViewHolder5 holder;
	        // A view with a tag is reused and its tag is cast to the goods holder; otherwise a new
	        // goods layout is inflated.
	        if ((convertView != null) && (convertView.getTag() != null))
	          holder = (ItemViewHolder5)convertView.getTag();
	        else
	        {
	          holder = new ItemViewHolder5(this);
	          convertView = this.inflater.inflate(R.layout.shop_orderdetail_goodsitem, null);
	          // The holder fields bind to these ids as written: desc gets the title, skuname the
	          // SKU, price the formatted price, num the count, and btn1 and btn2 the first two
	          // actions.
	          holder.iconView = ((ImageView)convertView.findViewById(R.id.imgGood));
	          holder.titleView = ((TextView)convertView.findViewById(R.id.statusname));
	          holder.priceView = ((TextView)convertView.findViewById(R.id.desc));
	          holder.countView = ((TextView)convertView.findViewById(R.id.skuname));
	          holder.subtotalView = ((TextView)convertView.findViewById(R.id.price));
	          holder.discountView = ((TextView)convertView.findViewById(R.id.num));
	          holder.nameView = ((TextView)convertView.findViewById(R.id.btn1));
	          holder.noteView = ((TextView)convertView.findViewById(R.id.btn2));
	        }

	        // The image URL is built with a size argument of 0 and shown with no placeholder at
	        // size 0 by 0.
	        this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, item.imageUrl, 0), holder.iconView, 0, 0, null, 0);
	     
	        // The status shows only when it is non-null and non-empty.
	        if ((item.statusName != null) && (!item.statusName.equals("")))
	        {
	          holder.titleView.setVisibility(View.VISIBLE);
	          holder.titleView.setText(item.statusName);
	        }
	        else
	        {
	          holder.titleView.setVisibility(View.GONE);
	        }
	        holder.priceView.setText(item.title);

	        holder.countView.setText(item.skuName);
	        holder.subtotalView.setText(item.price.format());
	        // The count reads as the shopcount string followed by the number, for example that
	        // label followed by 3.
	        holder.discountView.setText(this.activity.getString(R.string.shopcount) + item.count);
	
	        // The buttons follow actions 0 and 1 in order; a missing or null action hides its
	        // button, and a null list hides both.
	        if (item.actions != null)
	        {
	          if ((item.actions.size() > 0) && (item.actions.get(0) != null))
	          {
	            holder.nameView.setVisibility(View.VISIBLE);
	            holder.nameView.setText(item.actions.get(0).actionName);
	            // Types 244 and 245 get the base-color background with the summary text color; any
	            // other type gets the red background with white text, -1 being the ARGB int
	            // 0xFFFFFFFF.
	            if ((item.actions.get(0).actionType == 244) || (item.actions.get(0).actionType == 245))
	            {
	              holder.nameView.setBackgroundResource(R.drawable.bg_button_shopbasecolor);
	              holder.nameView.setTextColor(this.activity.getResources().getColor(R.color.listsummarycolor));
	            }
	            else
	            {
	              holder.nameView.setBackgroundResource(R.drawable.bg_button_shopred);
	              holder.nameView.setTextColor(-1);
	            }
	            // The first action's button hands this item to its own listener on click.
	            holder.nameView.setOnClickListener(new FirstItemFilterClickListener(this, item));
	          }
	          else
	          {
	            holder.nameView.setVisibility(View.GONE);
	          }
	          if ((item.actions.size() > 1) && (item.actions.get(1) != null))
	          {
	            holder.noteView.setVisibility(View.VISIBLE);
	            holder.noteView.setText(item.actions.get(1).actionName);
	            if ((item.actions.get(1).actionType == 244) || (item.actions.get(1).actionType == 245))
	            {
	              holder.noteView.setBackgroundResource(R.drawable.bg_button_shopbasecolor);
	              holder.noteView.setTextColor(this.activity.getResources().getColor(R.color.listsummarycolor));
	            }
	            else
	            {
	              holder.noteView.setBackgroundResource(R.drawable.bg_button_shopred);
	              holder.noteView.setTextColor(-1);
	            }
	            // The second action's button gets a separate listener holding the same item.
	            holder.noteView.setOnClickListener(new SecondItemFilterClickListener(this, item));
	          }
	          else
	          {
	            holder.noteView.setVisibility(View.GONE);
	          }
	        }
	        else
	        {
	          holder.nameView.setVisibility(View.GONE);
	          holder.noteView.setVisibility(View.GONE);
	        }

	        // A click on the whole row also goes to a listener holding this item, set again on
	        // every bind.
	        convertView.setOnClickListener(new ItemCardClickListener(this, item));
	      }
	      else
	      {
	        SummaryViewHolder holder;
	        if ((convertView != null) && (convertView.getTag() != null))
	          holder = (SummaryViewHolder)convertView.getTag();
	        else
	        {
	          // Summary rows use the receiver layout; the ids hold the name, mobile, address,
	          // creation time and order number, in that order.
	          holder = new SummaryViewHolder(this);
	          convertView = this.inflater.inflate(R.layout.shop_orderdetail_receiveritem, null);
	          holder.labelView = ((TextView)convertView.findViewById(R.id.receivername));
	          holder.amountView = ((TextView)convertView.findViewById(R.id.receivertel));
	          holder.totalView = ((TextView)convertView.findViewById(R.id.receivernaddress));
	          holder.couponView = ((TextView)convertView.findViewById(R.id.ordercreatetime));
	          holder.hintView = ((TextView)convertView.findViewById(R.id.ordernumber));
	        }
	
	        // These values come from the order rather than the item, so this row needs
	        // order.receiver and order.orderInfo to be non-null.
	        holder.labelView.setText(this.order.receiver.name);
	        holder.amountView.setText(this.order.receiver.mobile);
	        holder.totalView.setText(this.order.receiver.address);
	        holder.couponView.setText(this.order.orderInfo.createTime);
	        holder.hintView.setText(this.order.orderInfo.orderNumber);
	      }
	    }

	    return convertView;
	  }
}
