package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.CartActivityResultListener;
import unnamed.CartLoadTask;
import unnamed.CartRefreshTask;
import unnamed.DensityUtil;
import unnamed.ShopCartAdapter;
import unnamed.ShopCartData;
import unnamed.ShopCartItem;

/**
 * Shopping cart page (action 250): goods grouped by shop, check boxes with a running total and a
 * checkout button that opens the order confirmation (200008) for the checked rows.
 */
public class WeShopCartView extends LinearLayout implements OnClickListener {
	private static ShopCartAdapter adapter;
	public HashMap<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
	private BaseActivity activity;
	private Handler handler = new Handler();
	private ShopCartData cartData;
	private ArrayList items = new ArrayList();
	private ListView listView;
	private ImageView checkAllIcon;
	private TextView totalText;
	private Double total = Double.valueOf(0);
	private boolean checked;
	private Dialog dialog;
	private int position = -1;
	private int inputCount;
	private int originalCount;

	public WeShopCartView(Context context) {
		super(context);
		inflate(context, R.layout.shop_cart, this);
	}

	public final void bind(BaseActivity activity, ShopCartData info) {
		this.activity = activity;
		listView = (ListView) findViewById(R.id.lvGoods);
		checkAllIcon = (ImageView) findViewById(R.id.chkShop);
		totalText = (TextView) findViewById(R.id.txtTotal);
		findViewById(R.id.isCheck_layout).setOnClickListener(this);
		findViewById(R.id.shop_cart_checkout).setOnClickListener(this);
		activity.setResultListener(new CartActivityResultListener(this));
		activity.setTitleAndAdapter(activity.getString(R.string.shop_cart_title), null);
		cartData = info;
		refreshCart(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.isCheck_layout) {
			if (adapter == null)
				return;
			checked = !isAllChecked(this);
			total = Double.valueOf(0);
			for (int i = 0; i < items.size(); i++) {
				ShopCartItem item = (ShopCartItem) items.get(i);
				item.checked = checked;
				checkedStates.put(i, checked);
				if (checked && item.goods != null)
					total = total + Double.parseDouble(item.goods.price) * item.quantity;
			}
			checkAllIcon.setImageDrawable(getResources().getDrawable(
					checked ? R.drawable.icon_checked : R.drawable.icon_unchecked));
			totalText.setText("" + DensityUtil.formatMoney(Math.abs(total)));
			adapter.notifyDataSetChanged();
		} else {
			StringBuilder ids = new StringBuilder();
			for (int i = 0; i < items.size(); i++) {
				ShopCartItem item = (ShopCartItem) items.get(i);
				if (item.checked && item.goods != null)
					ids.append(ids.length() == 0 ? "" : ",").append(item.cartId);
			}
			if (ids.length() == 0) {
				showError(this, activity, activity.getString(R.string.shop_cart_none_checked));
				return;
			}
			ActionItem action = new ActionItem();
			action.actionType = 200008;
			action.actionParam = "CartID=" + ids;
			ActionLauncher.startAction(activity, action, null);
		}
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == VISIBLE && listView != null && listView.getAdapter() instanceof ShopCartAdapter)
			adapter = (ShopCartAdapter) listView.getAdapter();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (listView != null && listView.getAdapter() == adapter)
			adapter = null;
		super.onDetachedFromWindow();
	}

	public static BaseActivity getActivity(WeShopCartView v) {
		return v.activity;
	}

	public static ShopCartAdapter getAdapter() {
		return adapter;
	}

	public static void setAdapter(ShopCartAdapter a) {
		adapter = a;
	}

	public static ShopCartData getCartData(WeShopCartView v) {
		return v.cartData;
	}

	public static void setCartData(WeShopCartView v, ShopCartData data) {
		v.cartData = data;
	}

	public static ImageView getCheckAllIcon(WeShopCartView v) {
		return v.checkAllIcon;
	}

	public static Dialog getDialog(WeShopCartView v) {
		return v.dialog;
	}

	public static void setDialog(WeShopCartView v, Dialog d) {
		v.dialog = d;
	}

	public static Handler getHandler(WeShopCartView v) {
		return v.handler;
	}

	public static int getInputCount(WeShopCartView v) {
		return v.inputCount;
	}

	public static void setInputCount(WeShopCartView v, int count) {
		v.inputCount = count;
	}

	public static int getOriginalCount(WeShopCartView v) {
		return v.originalCount;
	}

	public static void setCurrentCount(WeShopCartView v, int count) {
		v.originalCount = count;
		v.inputCount = count;
	}

	public static ArrayList getItems(WeShopCartView v) {
		return v.items;
	}

	public static void setItems(WeShopCartView v, ArrayList list) {
		v.items = list;
	}

	public static ListView getListView(WeShopCartView v) {
		return v.listView;
	}

	public static int getPosition(WeShopCartView v) {
		return v.position;
	}

	public static void setPosition(WeShopCartView v, int p) {
		v.position = p;
	}

	public static Double getTotal(WeShopCartView v) {
		return v.total;
	}

	public static void setTotal(WeShopCartView v, Double value) {
		v.total = value;
	}

	public static TextView getTotalText(WeShopCartView v) {
		return v.totalText;
	}

	public static TextView getTotalPriceView(WeShopCartView v) {
		return v.totalText;
	}

	/**
	 * True when every row of the list is checked.
	 */
	public static boolean isAllChecked(WeShopCartView v) {
		for (int i = 0; i < v.items.size(); i++) {
			if (!((ShopCartItem) v.items.get(i)).checked)
				return false;
		}
		return v.items.size() > 0;
	}

	public static boolean isChecked(WeShopCartView v) {
		return v.checked;
	}

	public static void setChecked(WeShopCartView v, boolean c) {
		v.checked = c;
	}

	/**
	 * Shows the cart data again, nothing checked (also called from the loading thread).
	 */
	public static void refreshCart(final WeShopCartView v) {
		v.total = Double.valueOf(0);
		v.handler.post(new Runnable() {
			public void run() {
				v.checkAllIcon.setImageDrawable(v.getResources().getDrawable(R.drawable.icon_unchecked));
			}
		});
		v.handler.post(new CartRefreshTask(v));
	}

	public static void reload(WeShopCartView v) {
		new Thread(new CartLoadTask(v)).start();
	}

	public static void removeItemAt(WeShopCartView v, BaseActivity activity, int position) {
		if (position >= 0 && position < v.items.size()) {
			v.items.remove(position);
			adapter.notifyDataSetChanged();
		}
	}

	public static void showError(WeShopCartView v, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, null).show();
	}
}
