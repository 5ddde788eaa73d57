/*
 * Backs the cart list with two row kinds: a shop header row for items with a shop name, and an
 * item row for the rest. The header row holds the name, shop total and a message field; the item
 * row holds title, count, SKU, price, coupon and shipping blocks, and pay and shipping type text.
 * getView reuses a recycled view only when its holder already has the fields for the needed kind,
 * and otherwise inflates a fresh one. Header rows attach a touch listener and a text watcher that
 * write into shared state. Item rows read the cart view's coupon lists and shipping groups by the
 * item's shopIndex.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopOrderCartView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class OrderCartAdapter extends BaseAdapter
{
	final WeShopOrderCartView	cartView							;
	private ArrayList<CartItem>					items									= new ArrayList();	// 购物车
	/**
	 * Position of the header row whose message field should take focus after a redraw; -1 means
	 * none. CartItemTouchListener sets it.
	 */
	int														pendingFocusPosition	= -1		;
	private BaseActivity					activity							;
	private LayoutInflater				inflater							;

	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int position)
	{
		return items.get(position);
	}

	public final long getItemId(int position)
	{
		// Ids are list positions, so they shift when items are inserted or removed.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ShopOrderCartViewHolder cartHolder = null;
		if (convertView == null)
		{
			// 第一次，没有缓存
			if (items.get(position).shopName != null && !this.equals(items.get(position).shopName))
			{
				// 是头布局
				cartHolder = new ShopOrderCartViewHolder(this.cartView) ;
				// Header and item layouts fill disjoint holder fields: a header sets titleView, an
				// item sets typeView. The recycled-view branch below relies on this to tell the
				// kinds apart.
				convertView = inflater.inflate(R.layout.shop_order_cart_headeritem, null);
				cartHolder.titleView = (TextView) convertView.findViewById(R.id.SellerNickName);
				cartHolder.priceView = (TextView) convertView.findViewById(R.id.SotalPrice);
				cartHolder.amountEdit = (EditText) convertView.findViewById(R.id.txtMessage);
			}
			else
			{
				cartHolder = new ShopOrderCartViewHolder(this.cartView) ; 
				// 不是头布局
				convertView = inflater.inflate(R.layout.shop_order_cart_item, null);
				cartHolder.typeView = (TextView) convertView.findViewById(R.id.Title);
				cartHolder.countView = (TextView) convertView.findViewById(R.id.num);
				cartHolder.nameView = (TextView) convertView.findViewById(R.id.SkuFullName);
				cartHolder.discountView = (TextView) convertView.findViewById(R.id.Price);
				convertView.findViewById(R.id.ShippingName);
				convertView.findViewById(R.id.PayName);
				cartHolder.totalView = (TextView) convertView.findViewById(R.id.shippingType);
				cartHolder.remarkView = (TextView) convertView.findViewById(R.id.payType);
				
				cartHolder.extraLayout = (LinearLayout)convertView.findViewById(R.id.discount_yufei_layout);
				cartHolder.couponLayout = (RelativeLayout)convertView.findViewById(R.id.coupon_layout);
				cartHolder.shopLayout = (RelativeLayout)convertView.findViewById(R.id.yufei_layout);
				cartHolder.couponView = (TextView)convertView.findViewById(R.id.coupon_info);
				cartHolder.shopNameView = (TextView)convertView.findViewById(R.id.yufei_price);
			}
			// 模板绑定数据
			convertView.setTag(cartHolder);
		}
		else
		{
			// 缓存处理
			cartHolder = (ShopOrderCartViewHolder) convertView.getTag();
			// A recycled view whose holder lacks the field for the needed kind is replaced by a
			// freshly inflated one, so a header is never bound into an item layout or the other
			// way round.
			if (items.get(position).shopName != null && cartHolder.titleView == null)
			{
				// 是头布局
				cartHolder = new ShopOrderCartViewHolder(this.cartView) ; 
				convertView = inflater.inflate(R.layout.shop_order_cart_headeritem, null);
				cartHolder.titleView = (TextView) convertView.findViewById(R.id.SellerNickName);
				cartHolder.priceView = (TextView) convertView.findViewById(R.id.SotalPrice);
				cartHolder.amountEdit = (EditText) convertView.findViewById(R.id.txtMessage);
				// The new view's holder must be tagged so a later recycle of this view finds the
				// matching fields.
				convertView.setTag(cartHolder);
			}
			else if (items.get(position).shopName == null && cartHolder.typeView == null)
			{
				// 不是头布局
				cartHolder = new ShopOrderCartViewHolder(this.cartView) ; 
				convertView = inflater.inflate(R.layout.shop_order_cart_item, null);
				cartHolder.typeView = (TextView) convertView.findViewById(R.id.Title);
				cartHolder.countView = (TextView) convertView.findViewById(R.id.num);
				cartHolder.nameView = (TextView) convertView.findViewById(R.id.SkuFullName);
				cartHolder.discountView = (TextView) convertView.findViewById(R.id.Price);
				convertView.findViewById(R.id.ShippingName);
				convertView.findViewById(R.id.PayName);
				cartHolder.totalView = (TextView) convertView.findViewById(R.id.shippingType);
				cartHolder.remarkView = (TextView) convertView.findViewById(R.id.payType);
				cartHolder.extraLayout = (LinearLayout)convertView.findViewById(R.id.discount_yufei_layout);
				cartHolder.couponLayout = (RelativeLayout)convertView.findViewById(R.id.coupon_layout);
				cartHolder.shopLayout = (RelativeLayout)convertView.findViewById(R.id.yufei_layout);
				cartHolder.couponView = (TextView)convertView.findViewById(R.id.coupon_info);
				cartHolder.shopNameView = (TextView)convertView.findViewById(R.id.yufei_price);
				convertView.setTag(cartHolder);
			}
		}
		// 数据绑定
		CartItem oItem = items.get(position);
		if (items.get(position).shopName != null && !this.equals(items.get(position).shopName))
		{

			cartHolder.titleView.setText(oItem.shopName);
			// The shop subtotal shows as the currency symbol followed by two decimals, so 12.5
			// becomes 12.50.
			cartHolder.priceView.setText(WeShopOrderCartView.getCurrencySymbol(cartView) + String.format("%.2f", (oItem.totalPrice)));
			// setOnTouchListener keeps only one listener, so a reused field now reports this row's
			// position.
			cartHolder.amountEdit.setOnTouchListener(new CartItemTouchListener(this, position));
			// addTextChangedListener adds watchers rather than replacing them. The previous
			// watcher is therefore kept in the field's tag under the txtMessage key and removed
			// here first. Without this step a recycled field would also write its text into
			// another shop's message.
			Object oldWatcher = cartHolder.amountEdit.getTag(R.id.txtMessage);
			if (oldWatcher instanceof TextWatcher)
				cartHolder.amountEdit.removeTextChangedListener((TextWatcher) oldWatcher);
			MessageTextWatcher messageWatcher = new MessageTextWatcher(this, oItem);
			cartHolder.amountEdit.addTextChangedListener(messageWatcher);
			cartHolder.amountEdit.setTag(R.id.txtMessage, messageWatcher);
			// Focus is cleared, then requested only for the row last touched, so a redraw does not
			// leave focus on a reused field that now belongs to another shop.
			cartHolder.amountEdit.clearFocus();
			if (pendingFocusPosition != -1 && pendingFocusPosition == position)
				cartHolder.amountEdit.requestFocus();
		}
		else
		{
			// 写入内容
			cartHolder.typeView.setText(oItem.title);
			// Count text is buyCount, then the piece string, then two spaces.
			cartHolder.countView.setText(oItem.buyCount + this.activity.getResources().getString(R.string.piece) + "  ");
			cartHolder.nameView.setText(oItem.skuName);
			cartHolder.discountView.setText(oItem.price.format());
			// hasDiscount controls the shipping, extra and coupon blocks. The fee shown comes from
			// the first entry of the shop's shipping group, which ShippingFeeResultPoster
			// rewrites.
			if(oItem.hasDiscount){
				cartHolder.shopLayout.setVisibility(View.VISIBLE);
				cartHolder.shopNameView.setText(cartView.shippingGroups.get(oItem.shopIndex).get(0).shippingFee);
				cartHolder.extraLayout.setVisibility(View.VISIBLE);
				boolean isCoupon = false;
				if(cartView.couponLists.get(oItem.shopIndex).size()>0)
				{
					cartHolder.couponLayout.setVisibility(View.VISIBLE);
					// Every selected coupon sets isCoupon, and when several are flagged, the last
					// one's text is what remains on screen.
					for(int j = 0 ; j < cartView.couponLists.get(oItem.shopIndex).size(); j++)
					{
						CouponInfo couponInfo = cartView.couponLists.get(oItem.shopIndex).get(j);
						if(couponInfo.selected)
						{
							isCoupon = true;
							switch(couponInfo.type)
							{
							// Type 0 shows the shop discount text and its details and records -1.
							// Types 1 and 3 hide the details, show the amount with the coupon or
							// cash-coupon suffix and record the coupon id. Any other type only
							// sets isCoupon.
							case 0:
								cartHolder.couponView.setText(this.activity.getResources().getString(R.string.shop_discount));
								cartHolder.extraLayout.setVisibility(View.VISIBLE);
								cartView.showDiscountDetails(cartView.shippingGroups.get(oItem.shopIndex), cartHolder.extraLayout);
								WeShopOrderCartView.setSelectedCoupon(cartView,-1);
								break;
							case 1:
								cartHolder.extraLayout.setVisibility(View.GONE);
								cartHolder.couponView.setText(couponInfo.value.amount + this.activity.getResources().getString(R.string.coupon_yuan));
								WeShopOrderCartView.setSelectedCoupon(cartView, couponInfo.couponId);
								break;
							case 3:
		                        cartHolder.extraLayout.setVisibility(View.GONE);
		                        cartHolder.couponView.setText( couponInfo.value.amount + this.activity.getResources().getString(R.string.cash_coupon_yuan));
		                        WeShopOrderCartView.setSelectedCoupon(cartView, couponInfo.couponId);
		                        break;
							}
						}
					}
				}else
				{
					cartHolder.couponLayout.setVisibility(View.GONE);
				}
				// When no coupon is selected, a group with more than one entry has discount
				// entries beyond the shipping entry at index 0, so the discount text and details
				// are shown. Otherwise the row shows the select-coupon prompt.
				if(!isCoupon)
				{
					//No Coupon selected, set by discount
					if(cartView.shippingGroups.get(oItem.shopIndex).size()>1)//减去1件是运费
					{
						cartHolder.couponView.setText(this.activity.getResources().getString(R.string.shop_discount));
						cartView.showDiscountDetails(cartView.shippingGroups.get(oItem.shopIndex), cartHolder.extraLayout);
					}else{
						cartHolder.couponView.setText(this.activity.getResources().getString(R.string.select_coupon));
					}
				}
			}else
			{
				// All three blocks are hidden here so a recycled row does not keep visibility left
				// over from another item.
				cartHolder.extraLayout.setVisibility(View.GONE);
				cartHolder.shopLayout.setVisibility(View.GONE);
				cartHolder.couponLayout.setVisibility(View.GONE);
			}
			
		        	// The coupon click listener is attached on every item bind, even when the
		        	// coupon block is hidden.
		        	cartHolder.couponLayout.setOnClickListener( new CartItemClickListener2(this,oItem) );
			
			// A visibility flag of zero hides the line and any other value shows its text. The
			// shipping type line below works the same way, and both are set on every bind so
			// recycled rows lose stale text.
			if (oItem.payTypeVisible == 0)
				cartHolder.remarkView.setVisibility(View.GONE);
			else
			{
				cartHolder.remarkView.setVisibility(View.VISIBLE);
				cartHolder.remarkView.setText(oItem.payTypeText);
			}
			if (oItem.shippingTypeVisible == 0)
				cartHolder.totalView.setVisibility(View.GONE);
			else
			{
				cartHolder.totalView.setVisibility(View.VISIBLE);
				cartHolder.totalView.setText(oItem.shippingTypeText);
			}
		}
		return convertView;
	}

	/**
	 * The list passed in is stored as is, so later changes to it show after notifyDataSetChanged;
	 * the inflater comes from the activity.
	 */
	public OrderCartAdapter(WeShopOrderCartView orderCartView, ArrayList cartItems, BaseActivity baseActivity)
	{
		super();
		this.cartView = orderCartView;
		this.activity = baseActivity;
		this.items = cartItems;
		inflater = LayoutInflater.from(this.activity);
	}
}
