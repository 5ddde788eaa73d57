/*
 * List adapter for the shopping cart. Its flat list holds shop header rows, which have null goods,
 * and goods rows. The adapter shares its items and the cart view with the row listeners it
 * creates; those listeners change both and call notifyDataSetChanged to redraw. getView binds one
 * of two layouts, keeps a WeShopCartItemHolder in the view's tag, and attaches fresh listeners
 * that carry the row position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShopCartAdapter extends BaseAdapter {
	/**
	 * Listeners pass this to WeShopCartView's static accessors to read and write the total, the
	 * dialog, the selected position and the checked map.
	 */
	final WeShopCartView shopCartView;

	/**
	 * Raw list of ShopCartItem. The constructor assigns the caller's list, so the caller and the
	 * adapter refer to the same list.
	 */
	ArrayList items = new ArrayList();

	BaseActivity activity;
	private LayoutInflater inflater;

	public ShopCartAdapter(WeShopCartView shopCartView, BaseActivity activity,
			ArrayList items) {
		this.shopCartView = shopCartView;
		this.activity = activity;
		this.items = items;
		inflater = LayoutInflater.from(this.activity);
		// A new map replaces any earlier one, so every index starts false in checkedStates;
		// ShopCartItem.checked is not touched here.
		shopCartView.checkedStates = new HashMap<Integer, Boolean>();
		for (int i = 0; i < items.size(); i++) {
			shopCartView.checkedStates.put(i, false);
		}
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	/**
	 * The position doubles as the id.
	 */
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {

		WeShopCartItemHolder item = null;
		// Without a recycled view, the layout is chosen by whether the row has goods.
		if (convertView == null) {

			item = new WeShopCartItemHolder(shopCartView);
			View view = null;
			if (((ShopCartItem) items.get(position)).goods != null) {
				view = inflater.inflate(R.layout.shop_cart_item, null);
				item.hintText = (TextView) view.findViewById(R.id.num_tv);
				item.image = (ImageView) view.findViewById(R.id.isCheck_iv);
				item.container = (LinearLayout) view
						.findViewById(R.id.isCheck_layout);
				item.bottomBar = (LinearLayout) view
						.findViewById(R.id.info_layout);
				item.checkIcon = (ImageView) view.findViewById(R.id.imgGood);
				item.titleText = (TextView) view.findViewById(R.id.title);
				item.priceText = (TextView) view
						.findViewById(R.id.SkuFullName);
				item.subtitleText = (TextView) view.findViewById(R.id.price);
				item.countText = (TextView) view.findViewById(R.id.freight);
				item.subtitleText = (TextView) view.findViewById(R.id.price);

				item.labelText = (TextView) view.findViewById(R.id.delete);

			} else {
				view = inflater.inflate(R.layout.shop_cart_headeritem, null);
				item.image = (ImageView) view.findViewById(R.id.chkShop);
				item.noteText = (TextView) view.findViewById(R.id.txtShop);
			}

			view.setTag(item);
			convertView = view;
		} else {
			// A recycled view may come from the other row type, and the holder shows which it is:
			// a goods holder has labelText and a header holder has noteText. On a mismatch, a new
			// layout and holder replace it.
			item = (WeShopCartItemHolder) convertView.getTag();
			if (((ShopCartItem) items.get(position)).goods != null && item.labelText == null) {
				item = new WeShopCartItemHolder(shopCartView);
				convertView = inflater.inflate(R.layout.shop_cart_item,
						null);
				item.hintText = (TextView) convertView
						.findViewById(R.id.num_tv);
				item.image = (ImageView) convertView
						.findViewById(R.id.isCheck_iv);
				item.container = (LinearLayout) convertView
						.findViewById(R.id.isCheck_layout);
				item.bottomBar = (LinearLayout) convertView
						.findViewById(R.id.info_layout);
				item.checkIcon = (ImageView) convertView
						.findViewById(R.id.imgGood);
				item.titleText = (TextView) convertView
						.findViewById(R.id.title);
				item.priceText = (TextView) convertView
						.findViewById(R.id.SkuFullName);
				item.subtitleText = (TextView) convertView
						.findViewById(R.id.price);
				item.countText = (TextView) convertView
						.findViewById(R.id.freight);
				item.subtitleText = (TextView) convertView
						.findViewById(R.id.price);

				item.labelText = (TextView) convertView
						.findViewById(R.id.delete);
				convertView.setTag(item);
				
			} else if (((ShopCartItem) items.get(position)).goods == null && item.noteText == null) {

				item = new WeShopCartItemHolder(shopCartView);
				convertView = inflater.inflate(R.layout.shop_cart_headeritem,
						null);
				item.image = (ImageView) convertView.findViewById(R.id.chkShop);
				item.noteText = (TextView) convertView
						.findViewById(R.id.txtShop);
				convertView.setTag(item);
			}
		}

		ShopCartItem object = (ShopCartItem) items.get(position);

		if (((ShopCartItem) items.get(position)).goods != null) {
		
			// A goods row shows a check icon that follows object.checked, the count, the title, a
			// subtitle only when it is non-empty, the price text and a 96dp image.
			if (object.checked) {
				item.image.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.icon_checked));
			} else {
				item.image.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.icon_unchecked));
			}
			
			item.hintText.setText(object.quantity + "");
			item.titleText.setText(object.title);
			if (object.subtitle != null && !"".equals(object.subtitle)) {
				item.priceText.setText(object.subtitle);
				item.priceText.setVisibility(View.VISIBLE);
			} else {
				item.priceText.setVisibility(View.GONE);
			}
			item.subtitleText.setText(object.goods.getPriceText());
			activity.imageLoader.displayImage(activity, ApiHelper
					.buildImageUrl(activity, object.imageUrl,
							DensityUtil.dpToPx(activity, 96.0F)), item.checkIcon,
					DensityUtil.dpToPx(activity, 96.0F), DensityUtil.dpToPx(
							activity, 96.0F), null, 0);

			item.countText.setVisibility(View.GONE);
			// The touch listener records this position before the click listener opens the
			// quantity dialog.
			item.hintText.setOnTouchListener(new QuantityTouchListener(this, position));
			item.hintText.setOnClickListener(new QuantityClickListener(this));

			// Focus is cleared on every bind and requested again only for the row that the cart
			// view has selected; -1 means no row is selected.
			item.hintText.clearFocus();

			if (WeShopCartView.getPosition(shopCartView) != -1
					&& WeShopCartView.getPosition(shopCartView) == position) {
				item.hintText.requestFocus();
			}
			// Listeners are created anew on each bind, so they hold the current position and item.
			item.container.setOnClickListener(new CheckClickListener(this,
					object, position));
			item.labelText.setOnClickListener(new DeleteClickListener(this,
					object, position));
			item.bottomBar.setOnClickListener(new CartItemClickListener(this, object));

		} else {
			// A header row shows only the check icon and the shop name; the icon's listener gets
			// the position.
			if (object.checked) {
				item.image.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.icon_checked));
			} else {
				item.image.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.icon_unchecked));
			}
			item.noteText.setText(object.shopName);
			item.image.setOnClickListener(new CartCheckClickListener(this, position));
		}

		return convertView;
	}

}
