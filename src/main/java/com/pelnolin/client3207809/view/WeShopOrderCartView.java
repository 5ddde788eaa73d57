package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CartActionListener;
import unnamed.CartCheckoutClickListener;
import unnamed.CartItem;
import unnamed.CartMessage;
import unnamed.CheckoutClickListener;
import unnamed.CouponAdapter;
import unnamed.CouponInfo;
import unnamed.CouponSelectListener;
import unnamed.CouponSelection;
import unnamed.DiscountTag;
import unnamed.LoadingDialog;
import unnamed.OrderCartAdapter;
import unnamed.WsOrderCartConfirmInfo;
import unnamed.ReceiverInfo;
import unnamed.ReceiverResultListener2;
import unnamed.ShippingFeeItem;
import unnamed.ShopGroup;

/**
 * Order confirmation of checked cart rows (action 200008): receiver, goods per shop with message,
 * coupon and freight, and the submit button.
 */
public class WeShopOrderCartView extends LinearLayout {
	public ArrayList<CartMessage> cartMessages = new ArrayList<CartMessage>();
	public ArrayList<ArrayList<CouponInfo>> couponLists = new ArrayList<ArrayList<CouponInfo>>();
	public ArrayList<CouponSelection> couponSelections = new ArrayList<CouponSelection>();
	public HashMap<Integer, List> groupItems = new HashMap<Integer, List>();
	public HashMap<Integer, ArrayList> groupOptions = new HashMap<Integer, ArrayList>();
	public ArrayList<ArrayList<ShippingFeeItem>> shippingGroups = new ArrayList<ArrayList<ShippingFeeItem>>();
	private BaseActivity activity;
	private Handler handler = new Handler();
	private WsOrderCartConfirmInfo info;
	private OrderCartAdapter cartAdapter;
	private LoadingDialog loadingDialog;
	private TextView totalView;
	private TextView receiverNameView;
	private TextView receiverDetailView;
	private TextView placeholderView;
	private String currencySymbol = "";
	private double totalPrice;
	private double discountTotal;
	private double shippingTotal;
	private long receiverId;
	private long selectedReceiverId;
	private long selectedCoupon = -1;
	private String sellerComments = "";
	private String couponParams = "";

	public WeShopOrderCartView(Context context) {
		super(context);
		inflate(context, R.layout.shop_order_cart, this);
	}

	public final void bind(BaseActivity activity, WsOrderCartConfirmInfo info) {
		this.activity = activity;
		this.info = info;
		loadingDialog = LoadingDialog.show(activity);
		totalView = (TextView) findViewById(R.id.txtTotal);
		receiverNameView = (TextView) findViewById(R.id.txtReceiverName);
		receiverDetailView = (TextView) findViewById(R.id.txtReceiverAddress);
		placeholderView = (TextView) findViewById(R.id.txtNoReceiver);
		findViewById(R.id.infoLayout).setOnClickListener(new CheckoutClickListener(this));
		findViewById(R.id.shop_order_submit).setOnClickListener(new CartCheckoutClickListener(this));
		if (info.checkoutAction != null) {
			findViewById(R.id.protectLayout).setVisibility(VISIBLE);
			findViewById(R.id.protectLayout).setOnClickListener(new CartActionListener(this));
		}
		if (info.address != null) {
			receiverId = info.address.receiverId;
			selectedReceiverId = receiverId;
			receiverNameView.setText(getResources().getString(R.string.receiver) + " "
					+ info.address.name + "  " + info.address.address);
			receiverDetailView.setText(info.address.detail);
			placeholderView.setVisibility(GONE);
		} else {
			receiverNameView.setVisibility(GONE);
			receiverDetailView.setVisibility(GONE);
		}
		currencySymbol = info.currency;
		ArrayList<CartItem> rows = new ArrayList<CartItem>();
		for (int i = 0; i < info.shops.size(); i++) {
			ShopGroup shop = info.shops.get(i);
			CartItem header = new CartItem();
			header.shopName = shop.shopName;
			header.totalPrice = shop.totalPrice;
			header.shopId = shop.shopId;
			rows.add(header);
			totalPrice += shop.totalPrice;
			CartMessage message = new CartMessage(this);
			message.amount = shop.shopId;
			cartMessages.add(message);
			CouponSelection selection = new CouponSelection(this);
			selection.shopId = shop.shopId;
			couponSelections.add(selection);
			couponLists.add(shop.coupons);
			ArrayList<ShippingFeeItem> fees = new ArrayList<ShippingFeeItem>();
			ShippingFeeItem freight = new ShippingFeeItem(this);
			freight.itemId = shop.items.size() > 0 ? shop.items.get(0).itemId : 0;
			freight.shippingLabel = getResources().getString(R.string.shippingprice);
			freight.shippingFee = shop.shippingText;
			fees.add(freight);
			for (DiscountTag tag : shop.discounts) {
				ShippingFeeItem discount = new ShippingFeeItem(this);
				discount.shippingLabel = getResources().getString(R.string.shop_discount);
				discount.shippingFee = tag.text;
				fees.add(discount);
			}
			shippingGroups.add(fees);
			for (int j = 0; j < shop.items.size(); j++) {
				CartItem item = shop.items.get(j);
				item.shopIndex = i;
				item.groupId = i;
				// the coupon row is shown under the last goods row of the shop
				item.hasDiscount = j == shop.items.size() - 1;
				rows.add(item);
			}
			groupItems.put(Integer.valueOf(i), shop.items);
			groupOptions.put(Integer.valueOf(i), shop.coupons);
		}
		totalView.setText(currencySymbol + String.format("%.2f", totalPrice));
		cartAdapter = new OrderCartAdapter(this, rows, activity);
		((ListView) findViewById(R.id.lvGoods)).setAdapter(cartAdapter);
		activity.setResultListener(new ReceiverResultListener2(this));
		activity.setTitleAndAdapter(activity.getString(R.string.shop_order_confirm_title), null);
	}

	/**
	 * Lists the discount entries of one shop (the entries after its freight entry).
	 */
	public void showDiscountDetails(ArrayList<ShippingFeeItem> fees, LinearLayout layout) {
		layout.removeAllViews();
		for (int i = 1; i < fees.size(); i++) {
			TextView text = new TextView(activity);
			text.setText(fees.get(i).shippingLabel + " " + fees.get(i).shippingFee);
			layout.addView(text);
		}
	}

	/**
	 * Shows the coupon choice of one shop.
	 */
	public static void showGroupOptions(WeShopOrderCartView v, int groupId, List items, ArrayList options) {
		if (options == null || options.size() == 0)
			return;
		Dialog dialog = new Dialog(v.activity);
		dialog.setTitle(R.string.select_coupon);
		ListView list = new ListView(v.activity);
		list.setAdapter(new CouponAdapter(v, v.activity, options));
		list.setOnItemClickListener(new CouponSelectListener(v, groupId, dialog));
		dialog.setContentView(list);
		dialog.show();
	}

	public static BaseActivity getActivity(WeShopOrderCartView v) {
		return v.activity;
	}

	public static OrderCartAdapter getCartAdapter(WeShopOrderCartView v) {
		return v.cartAdapter;
	}

	public static WsOrderCartConfirmInfo getCartData(WeShopOrderCartView v) {
		return v.info;
	}

	public static WsOrderCartConfirmInfo getOrderInfo(WeShopOrderCartView v) {
		return v.info;
	}

	public static String getCartId(WeShopOrderCartView v) {
		return v.info.cartId;
	}

	public static String getCartOptions(WeShopOrderCartView v) {
		return v.sellerComments;
	}

	public static String getCartFlags(WeShopOrderCartView v) {
		return v.couponParams;
	}

	public static void appendSellerComment(WeShopOrderCartView v, String param) {
		v.sellerComments += param;
	}

	public static void appendCouponParam(WeShopOrderCartView v, String param) {
		v.couponParams += param;
	}

	public static String getCurrencySymbol(WeShopOrderCartView v) {
		return v.currencySymbol;
	}

	public static double getTotalPrice(WeShopOrderCartView v) {
		return v.totalPrice;
	}

	public static double getDiscountTotal(WeShopOrderCartView v) {
		return v.discountTotal;
	}

	public static void addDiscount(WeShopOrderCartView v, double amount) {
		v.discountTotal += amount;
	}

	public static void subtractDiscount(WeShopOrderCartView v, double amount) {
		v.discountTotal -= amount;
	}

	public static double getShippingTotal(WeShopOrderCartView v) {
		return v.shippingTotal;
	}

	public static void addShippingFee(WeShopOrderCartView v, double amount) {
		v.shippingTotal += amount;
	}

	public static TextView getTotalView(WeShopOrderCartView v) {
		return v.totalView;
	}

	public static Handler getHandler(WeShopOrderCartView v) {
		return v.handler;
	}

	public static LoadingDialog getLoadingDialog(WeShopOrderCartView v) {
		return v.loadingDialog;
	}

	public static LoadingDialog getProgressDialog(WeShopOrderCartView v) {
		return v.loadingDialog;
	}

	public static TextView getPlaceholderView(WeShopOrderCartView v) {
		return v.placeholderView;
	}

	public static TextView getReceiverNameView(WeShopOrderCartView v) {
		return v.receiverNameView;
	}

	public static TextView getReceiverDetailView(WeShopOrderCartView v) {
		return v.receiverDetailView;
	}

	public static long getReceiverId(WeShopOrderCartView v) {
		return v.receiverId;
	}

	/**
	 * Also keeps the chosen receiver as the order's address, which the submit button requires.
	 */
	public static void setReceiverId(WeShopOrderCartView v, long id) {
		v.receiverId = id;
		if (v.info.address == null)
			v.info.address = new ReceiverInfo();
		v.info.address.receiverId = (int) id;
	}

	public static long getSelectedReceiverId(WeShopOrderCartView v) {
		return v.selectedReceiverId;
	}

	public static void setSelectedReceiverId(WeShopOrderCartView v, long id) {
		v.selectedReceiverId = id;
	}

	public static void setSelectedCoupon(WeShopOrderCartView v, long couponId) {
		v.selectedCoupon = couponId;
	}

	public static void showMessage(WeShopOrderCartView v, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, null).show();
	}

	public static void showErrorMessage(WeShopOrderCartView v, BaseActivity activity, String message) {
		showMessage(v, activity, message);
	}
}
