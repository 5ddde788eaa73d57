/*
 * Renders a one-item order confirmation screen: product, receiver address, shipping, discount
 * rows, coupons and the payable total. After construction, bindOrder must be called before
 * anything else. It looks up the child views, filters the coupon list, picks an address, builds
 * the discount rows, computes the total and attaches the click listeners. Other classes holding
 * the view read and change its private state through the static accessors. updateDiscountItems
 * rebuilds the rows from a freight result, and the two dialog methods let the user pick a coupon
 * or a coupon count. Amounts are parsed from strings into doubles and shown with two decimals
 * after the cart item's currency.
 */
package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.MyRange;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiHelper;
import unnamed.CartItem;
import unnamed.CouponInfo;
import unnamed.CouponListAdapter2;
import unnamed.CouponItemClickListener2;
import unnamed.CouponConfirmClickListener;
import unnamed.CouponText;
import unnamed.DensityUtil;
import unnamed.DialogDismissClickListener;
import unnamed.DiscountInfo;
import unnamed.DiscountRule;
import unnamed.DismissDialogClickListener3;
import unnamed.OrderConfirmInfo;
import unnamed.OrderFreightResult;
import unnamed.ShippingFeeInfo;
import unnamed.ShopGroup;
import unnamed.ReceiverInfo;
import unnamed.LoadingDialog;
import unnamed.OrderSubmitViewClickListener;
import unnamed.RecalculateClickListener;
import unnamed.RefreshTotalClickListener;
import unnamed.SubmitOrderClickListener;
import unnamed.QuantityDialogClickListener;
import unnamed.ReceiverAddressClickListener;
import unnamed.ReceiverResultListener;

/**
 * Every view field below stays null until bindOrder runs, because the constructor only inflates
 * the layout.
 */
public class WeShopOrderSubmitView extends LinearLayout {

	private OrderConfirmInfo orderData;
	private ImageView shopImage;
	private TextView titleText;
	private TextView skuNameText;
	private TextView priceText;
	private TextView numText;
	private TextView shopText;
	private TextView receiverLabel;
	private TextView receiverNameText;
	private TextView receiverMobileText;
	private TextView receiverAddressText;
	private TextView noReceiverText;
	private RelativeLayout headerLayout;
	private RelativeLayout protectLayout;
	private RelativeLayout goodsCouponLayout;
	private RelativeLayout couponLayout;
	private TextView goodsCouponInfoText;
	private TextView couponInfoText;
	private LinearLayout discountLayout;
	private TextView shippingPriceText;
	private TextView totalText;
	private TextView payButton;
	private Dialog dialog;
	private BaseActivity activity;
	private LoadingDialog helper;
	private LayoutInflater inflater = null;
	/**
	 * Each entry is a CouponText row (label, value). The summary layout and the coupon dialog both
	 * render this one list, so clearing or adding entries changes both.
	 */
	public ArrayList discountItems = new ArrayList();
	private String currencySymbol;
	private String text;
	private EditText messageEdit;
	/**
	 * Handler() binds to the looper of the thread that constructs the view, normally the UI
	 * thread.
	 */
	private Handler handler = new Handler();
	private CartItem cartItem;
	/**
	 * Holds the receiverId of the address chosen in bindOrder: the default receiver if one exists,
	 * otherwise the first one.
	 */
	private long addressId;
	private double extraFee = 0;// 运费
	private double discount = 0;// 折扣代金总额
	private double total = 0;// 总计
	/**
	 * Starts at 0 and changes only through setSelectedIndex.
	 */
	private int selectedIndex = 0;
	private boolean protectSelected = false;
	/**
	 * No code in this class changes this from 1; outside code reads it through getQuantity.
	 */
	private int quantity = 1;
	private String message = "";
	/**
	 * bindOrder fills this with the chosen receiver's provinceId.
	 */
	private int addressType = 0;
	/**
	 * -1 until bindOrder finds a coupon marked selected; after that it holds that coupon's id.
	 */
	private int couponId = -1;
	private boolean needsCouponInit = false;// 是否需要初始化使用优惠券

	/**
	 * The static get and set pairs from here on give classes holding a reference to this view
	 * access to its private fields.
	 */
	public static int getAddressType(WeShopOrderSubmitView view) {
		return view.addressType;
	}

	public static int getQuantity(WeShopOrderSubmitView view) {
		return view.quantity;
	}

	public static TextView getGoodsCouponInfoText(WeShopOrderSubmitView view) {
		return view.goodsCouponInfoText;
	}

	public static TextView getCouponInfoText(WeShopOrderSubmitView view) {
		return view.couponInfoText;
	}

	public static LinearLayout getDiscountLayout(WeShopOrderSubmitView view) {
		return view.discountLayout;
	}

	/**
	 * Like the other static setters, this one returns the value it stored, so a caller can assign
	 * and use it in one expression.
	 */
	public static double setExtraFee(WeShopOrderSubmitView view, double extraFee) {
		view.extraFee = extraFee;
		return extraFee;
	}

	public static int setSelectedIndex(WeShopOrderSubmitView view, int selectedIndex) {
		view.selectedIndex = selectedIndex;
		return selectedIndex;
	}

	public static long setAddressId(WeShopOrderSubmitView view, long addressId) {
		view.addressId = addressId;
		return addressId;
	}

	public static Dialog setDialog(WeShopOrderSubmitView view, Dialog dialog) {
		view.dialog = dialog;
		return dialog;
	}

	public static BaseActivity getActivity(WeShopOrderSubmitView view) {
		return view.activity;
	}

	/**
	 * Concatenates value onto text and returns the new string, using Java string concatenation.
	 */
	public static String appendText(WeShopOrderSubmitView view, Object value) {
		return view.text = view.text + value;
	}

	public static String setMessage(WeShopOrderSubmitView view, String message) {
		view.message = message;
		return message;
	}

	/**
	 * The dialog is built on the given context rather than on the stored activity. Its single
	 * Close button gets a DismissDialogClickListener3 bound to this view.
	 */
	public static void showPromptDialog(WeShopOrderSubmitView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogClickListener3(view)).show();
	}

	// 根据新的运费和折扣信息重新生成折扣,运费列表
	public static void updateDiscountItems(WeShopOrderSubmitView view, OrderFreightResult result) {
		// Rebuilds the rows from scratch, so rows from bindOrder or an earlier result do not pile
		// up.
		view.discountItems.clear();
		ShippingFeeInfo shippingFee = result.shippingFee;
		DiscountInfo discountInfo = result.discountInfo;
		// The shipping row always comes first, ahead of any rule rows.
		CouponText shippingItem = new CouponText(view);
		// Types -1 and 0 show the fixed shipping-price label with the fee's text. Type 1 uses the
		// fee's text as the label and the formatted price as the value.
		switch (shippingFee.type) {
		case -1:
		case 0:
			shippingItem.label = view.activity.getResources().getString(R.string.shippingprice);
			shippingItem.value = shippingFee.text;
			break;
		case 1:
			shippingItem.label = shippingFee.text;
			shippingItem.value = shippingFee.price.format();
			break;
		// For any other type, neither label nor value is assigned here. renderDiscountItems then
		// leaves that row's texts as the layout defines them.
		default:
			break;
		}
		view.discountItems.add(shippingItem);
		// Adds one row per discount rule, built the same way as in bindOrder.
		if (discountInfo != null && discountInfo.rules != null) {
			for (int i = 0; i < discountInfo.rules.size(); i++) {
				CouponText item = new CouponText(view);
				// With two or more rules, the row at index 0 shows the discount price with a
				// leading minus. When freeShipping is set, the row at index 1 shows the
				// free-shipping string. Every row's label ends up as its rule's name.
				if (discountInfo.rules.size() >= 2) {
					if (i == 0) {
						item.label = discountInfo.rules.get(i).name;
						item.value = "-" + discountInfo.price.format();
					}
					if (discountInfo.freeShipping) {// 免邮
						if (i == 1) {
							item.label = discountInfo.rules.get(i).name;
							item.value = view.activity.getResources().getString(R.string.freeshipping);
						}
					} else {
						item.label = discountInfo.rules.get(i).name;
					}
					item.label = discountInfo.rules.get(i).name;
					if (i == discountInfo.rules.size() - 1) {
					}
				} else {
					// A single rule shows the discount price without a minus sign.
					item.label = discountInfo.rules.get(i).name;
					item.value = discountInfo.price.format();
				}
				view.discountItems.add(item);
			}
		}
		// renderDiscountItems also clears the layout before it adds rows.
		view.discountLayout.removeAllViews();
		view.renderDiscountItems(view.discountItems, view.discountLayout);
	}

	public static boolean setProtectSelected(WeShopOrderSubmitView view, boolean protectSelected) {
		view.protectSelected = protectSelected;
		return protectSelected;
	}

	public static double setDiscount(WeShopOrderSubmitView view, double discount) {
		view.discount = discount;
		return discount;
	}

	public static int setAddressType(WeShopOrderSubmitView view, int addressType) {
		view.addressType = addressType;
		return addressType;
	}

	public static OrderConfirmInfo getOrderData(WeShopOrderSubmitView view) {
		return view.orderData;
	}

	public static double setTotal(WeShopOrderSubmitView view, double total) {
		view.total = total;
		return total;
	}

	public static int setCouponId(WeShopOrderSubmitView view, int couponId) {
		view.couponId = couponId;
		return couponId;
	}

	// 选择商品优惠券使用数量
	public static void showCouponCountDialog(WeShopOrderSubmitView view) {
		// The dialog width is set to the activity's screenWidth minus 80 pixels, e.g. 1080 gives
		// 1000. The width is applied after show() and before the content view is set.
		Dialog dialog = new Dialog(view.activity);
		dialog.setCanceledOnTouchOutside(true);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		attributes.width = view.activity.screenWidth - 80;
		dialog.getWindow().setAttributes(attributes);
		dialog.setContentView(R.layout.dialog_select_coupon_count);
		MyRange range = (MyRange) dialog.findViewById(R.id.my_range);
		// Assumes coupons has at least one entry. The slider's maximum is the first coupon's
		// maxCount, and its starting count is the cart item's buyCount.
		range.setMax(view.orderData.coupons.get(0).maxCount);
		range.setCount(view.cartItem.buyCount);
		((TextView) dialog.findViewById(R.id.count))
				.setText(String.format(view.getResources().getString(R.string.used_count),
						view.orderData.coupons.get(0).maxCount));
		dialog.findViewById(R.id.cancel).setOnClickListener(new DialogDismissClickListener(view, dialog));
		// The confirm listener gets both the dialog and the range, so it can read the chosen count
		// and then close the dialog.
		dialog.findViewById(R.id.ensure).setOnClickListener(new CouponConfirmClickListener(view, dialog, range));
	}

	public static double subtractTotal(WeShopOrderSubmitView view, double amount) {
		// Compound assignment, so the call returns the total after subtraction. addTotal works the
		// same way.
		return view.total -= amount;
	}

	// 选择优惠券
	public static void showCouponDialog(WeShopOrderSubmitView view) {
		Dialog dialog = new Dialog(view.activity);
		dialog.setCanceledOnTouchOutside(true);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		attributes.width = view.activity.screenWidth - 80;
		dialog.getWindow().setAttributes(attributes);
		dialog.setContentView(R.layout.dialog_select_coupon);
		ListView listView = (ListView) dialog.findViewById(R.id.listview);
		LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.discount_layout);
		// Shows the same discount rows inside the dialog above the coupon list.
		view.renderDiscountItems(view.discountItems, layout);
		// bindOrder sets this flag when discount rules exist. Clearing it on first use means the
		// extra type-0 entry is appended once per bind, not on every open.
		if (view.needsCouponInit) {
			view.needsCouponInit = false;
			// 追加一个类型为0的优惠券项
			CouponInfo coupon = new CouponInfo();
			coupon.type = 0;
			view.orderData.coupons.add(coupon);
		}
		// The adapter gets the live coupons list, including any appended type-0 entry.
		listView.setAdapter(new CouponListAdapter2(view, view.activity, view.orderData.coupons));
		listView.setOnItemClickListener(new CouponItemClickListener2(view, dialog));
	}

	public static double addTotal(WeShopOrderSubmitView view, double amount) {
		return view.total += amount;
	}

	public static LoadingDialog getLoadingDialog(WeShopOrderSubmitView view) {
		return view.helper;
	}

	public static EditText getMessageEdit(WeShopOrderSubmitView view) {
		return view.messageEdit;
	}

	public static int getCouponId(WeShopOrderSubmitView view) {
		return view.couponId;
	}

	public static CartItem getCartItem(WeShopOrderSubmitView view) {
		return view.cartItem;
	}

	public static String getMessage(WeShopOrderSubmitView view) {
		return view.message;
	}

	public static long getAddressId(WeShopOrderSubmitView view) {
		return view.addressId;
	}

	public static String getText(WeShopOrderSubmitView view) {
		return view.text;
	}

	public static Handler getUiHandler(WeShopOrderSubmitView view) {
		return view.handler;
	}

	public static Dialog getDialog(WeShopOrderSubmitView view) {
		return view.dialog;
	}

	public static int getSelectedIndex(WeShopOrderSubmitView view) {
		return view.selectedIndex;
	}

	public static boolean isProtectSelected(WeShopOrderSubmitView view) {
		return view.protectSelected;
	}

	public static double getDiscount(WeShopOrderSubmitView view) {
		return view.discount;
	}

	public static double getExtraFee(WeShopOrderSubmitView view) {
		return view.extraFee;
	}

	public static String getCurrencySymbol(WeShopOrderSubmitView view) {
		return view.currencySymbol;
	}

	public static double getTotal(WeShopOrderSubmitView view) {
		return view.total;
	}

	public static TextView getTotalText(WeShopOrderSubmitView view) {
		return view.totalText;
	}

	public static TextView getNumText(WeShopOrderSubmitView view) {
		return view.numText;
	}

	public static TextView getReceiverLabel(WeShopOrderSubmitView view) {
		return view.receiverLabel;
	}

	public static TextView getReceiverNameText(WeShopOrderSubmitView view) {
		return view.receiverNameText;
	}

	public static TextView getReceiverMobileText(WeShopOrderSubmitView view) {
		return view.receiverMobileText;
	}

	public static TextView getReceiverAddressText(WeShopOrderSubmitView view) {
		return view.receiverAddressText;
	}

	public static TextView getNoReceiverText(WeShopOrderSubmitView view) {
		return view.noReceiverText;
	}

	/**
	 * Inflates shop_order_submit into this layout. The child views are looked up later, in
	 * bindOrder.
	 */
	public WeShopOrderSubmitView(Context context) {
		super(context);
		inflate(context, R.layout.shop_order_submit, this);
	}

	/**
	 * Precondition: orderData.shops and the first shop's items are non-empty, and only that first
	 * item is shown. With hasAddress true, addresses must also be non-empty for the fallback in
	 * the address step.
	 */
	public final void bindOrder(BaseActivity activity, OrderConfirmInfo orderData) {
		this.cartItem = orderData.shops.get(0).items.get(0);
		this.activity = activity;
		this.orderData = orderData;
		// The first item's price currency is prefixed to every total this view displays.
		currencySymbol = cartItem.price.currency;
		shopText = (TextView) findViewById(R.id.shop);
		messageEdit = (EditText) findViewById(R.id.txtMessage);
		shopImage = (ImageView) findViewById(R.id.imgGood);
		titleText = (TextView) findViewById(R.id.title);
		skuNameText = (TextView) findViewById(R.id.skuName);
		priceText = (TextView) findViewById(R.id.price);
		numText = (TextView) findViewById(R.id.num_tv);
		((TextView) findViewById(R.id.config_hidden)).requestFocus();
		discountLayout = (LinearLayout) findViewById(R.id.discount_yufei_layout);
		headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
		receiverLabel = (TextView) findViewById(R.id.lblReceiver);
		receiverNameText = (TextView) findViewById(R.id.txtReceiverName);
		receiverMobileText = (TextView) findViewById(R.id.txtReceiverMobile);
		receiverAddressText = (TextView) findViewById(R.id.txtReceiverAddress);
		noReceiverText = (TextView) findViewById(R.id.txtNoReceiver);
		totalText = (TextView) findViewById(R.id.txtTotal);
		payButton = (TextView) findViewById(R.id.pay);
		protectLayout = (RelativeLayout) findViewById(R.id.protectLayout);
		// The LoadingDialog returned here is kept so other classes can reach it through
		// getLoadingDialog.
		helper = LoadingDialog.show(this.activity);
		shippingPriceText = (TextView) findViewById(R.id.yufei_price);
		goodsCouponLayout = (RelativeLayout) findViewById(R.id.goods_coupon_layout);
		goodsCouponInfoText = (TextView) findViewById(R.id.goods_coupon_info);
		couponLayout = (RelativeLayout) findViewById(R.id.coupon_layout);
		couponInfoText = (TextView) findViewById(R.id.coupon_info);
		// Goods-coupon mode applies when the first coupon is type 2 and already selected. It hides
		// the discount and normal-coupon sections and locks the quantity text.
		if (orderData.coupons != null && orderData.coupons.size() > 0 && orderData.coupons.get(0).type == 2 && orderData.coupons.get(0).selected) {// 商品优惠券
			goodsCouponLayout.setVisibility(View.VISIBLE);
			discountLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			goodsCouponInfoText.setText(String.format(getResources().getString(R.string.use_goods_coupon_count), cartItem.buyCount));
			payButton.setText(activity.getResources().getString(R.string.ensure_submit));
			numText.setEnabled(false);
			// Removes every non-type-2 coupon. The i-- makes up for the shift after remove(i), so
			// the next element is not skipped.
			if (orderData.coupons.size() > 0)
				for (int i = 0; i < orderData.coupons.size(); i++)
					if (orderData.coupons.get(i).type != 2) {
						orderData.coupons.remove(i);
						i--;
					}

		} else if (orderData.coupons != null && orderData.coupons.size() > 0) {// 正常优惠券
			goodsCouponLayout.setVisibility(View.GONE);
			discountLayout.setVisibility(View.VISIBLE);
			couponLayout.setVisibility(View.VISIBLE);
			payButton.setText(orderData.payText);
			numText.setEnabled(true);
			// In normal-coupon mode the opposite filter runs: every type-2 coupon is removed with
			// the same index adjustment.
			for (int i = 0; i < orderData.coupons.size(); i++)
				if (orderData.coupons.get(i).type == 2) {
					orderData.coupons.remove(i);
					i--;
				}

		} else {// 无优惠券
			// With no coupons, all three coupon and discount sections are hidden and the server's
			// payText labels the pay button.
			discountLayout.setVisibility(View.GONE);
			goodsCouponLayout.setVisibility(View.GONE);
			couponLayout.setVisibility(View.GONE);
			payButton.setText(orderData.payText);
			numText.setEnabled(true);
		}
		// 初始化数量,名称,价格,单位
		shopText.setText(this.orderData.shops.get(0).shopName);
		titleText.setText(cartItem.title);
		skuNameText.setText(cartItem.skuName);
		priceText.setText(cartItem.price.format());
		numText.setText("" + cartItem.buyCount);
		// The thumbnail is 96dp converted to pixels. The same size goes to the image URL builder
		// and the loader, so the server image matches the view size.
		int size = DensityUtil.dpToPx(this.activity, 96f);// 商品缩略图
		String imageUrl = ApiHelper.buildSizedImageUrl(this.activity, cartItem.imageUrl, size, size);
		this.activity.imageLoader.displayImage(this.activity, imageUrl, shopImage, this.activity.iconBitmap, size, size, null, 0);
		this.activity.setTitleAndAdapter(this.orderData.title, null);
		// 填写地址
		if (!this.orderData.hasAddress) {
			receiverLabel.setVisibility(View.GONE);
			receiverNameText.setVisibility(View.GONE);
			receiverMobileText.setVisibility(View.GONE);
			receiverAddressText.setVisibility(View.GONE);
			noReceiverText.setVisibility(View.VISIBLE);
		} else {
			boolean flag = false;
			// Takes the first receiver flagged isDefault and stops there.
			for (Iterator iterator = this.orderData.addresses.iterator(); iterator.hasNext();) {
				ReceiverInfo receiver = (ReceiverInfo) iterator.next();
				if (!receiver.isDefault)
					continue;
				receiverNameText.setText(receiver.name);
				receiverMobileText.setText(receiver.mobile);
				receiverAddressText.setText(receiver.address);
				addressId = receiver.receiverId;
				addressType = receiver.provinceId;
				flag = true;
				break;
			}
			// If no receiver is marked default, the first address in the list is used.
			if (!flag) {
				ReceiverInfo receiver = this.orderData.addresses.get(0);
				receiverNameText.setText(receiver.name);
				receiverMobileText.setText(receiver.mobile);
				receiverAddressText.setText(receiver.address);
				addressId = receiver.receiverId;
				addressType = receiver.provinceId;
			}
			receiverLabel.setVisibility(View.VISIBLE);
			receiverNameText.setVisibility(View.VISIBLE);
			receiverMobileText.setVisibility(View.VISIBLE);
			receiverAddressText.setVisibility(View.VISIBLE);
			noReceiverText.setVisibility(View.GONE);
		}
		// 是否有保价
		if (this.orderData.supportProtect) {
			// The protection row is clickable only when it is visible.
			protectLayout.setVisibility(View.VISIBLE);
			protectLayout.setOnClickListener(new OrderSubmitViewClickListener(this));
		} else {
			protectLayout.setVisibility(View.GONE);
		}
		// Each listener is built with this view. Click handling lives in those classes, which work
		// through the static accessors.
		goodsCouponLayout.setOnClickListener(new RecalculateClickListener(this));
		couponLayout.setOnClickListener(new RefreshTotalClickListener(this));
		payButton.setOnClickListener(new SubmitOrderClickListener(this));
		numText.setOnClickListener(new QuantityDialogClickListener(this));
		headerLayout.setOnClickListener(new ReceiverAddressClickListener(this));
		// Shipping text uses the same type rules as updateDiscountItems. For other types the text
		// stays as the layout sets it.
		switch (cartItem.shippingFee.type) {
		case 1:
			shippingPriceText.setText(cartItem.shippingFee.price.format());
			break;
		case 0:
		case -1:
			shippingPriceText.setText(cartItem.shippingFee.text);
			break;
		}
		// 拼接折扣,运费内容
		if (this.orderData.discountInfo != null && this.orderData.discountInfo.rules != null) {
			// Marks that the coupon dialog should append its type-0 entry the first time it opens.
			needsCouponInit = true;
			for (int i = 0; i < this.orderData.discountInfo.rules.size(); i++) {
				CouponText item = new CouponText(this);
				// Row building here matches updateDiscountItems, except that no shipping row is
				// added first.
				if (this.orderData.discountInfo.rules.size() >= 2) {
					if (i == 0) {
						item.label = this.orderData.discountInfo.rules.get(i).name;
						item.value = "-" + this.orderData.discountInfo.price.format();
					}
					if (this.orderData.discountInfo.freeShipping) {// 免邮
						if (i == 1) {
							item.label = this.orderData.discountInfo.rules.get(i).name;
							item.value = activity.getResources().getString(R.string.freeshipping);
						}
					} else {
						item.label = this.orderData.discountInfo.rules.get(i).name;
					}
					item.label = this.orderData.discountInfo.rules.get(i).name;
					if (i == this.orderData.discountInfo.rules.size() - 1) {
					}
				} else {
					item.label = this.orderData.discountInfo.rules.get(i).name;
					item.value = this.orderData.discountInfo.price.format();
				}
				discountItems.add(item);
			}
		}
		// 设置折扣,运费
		if (this.orderData.discountInfo != null && this.orderData.discountInfo.price != null && !this.orderData.discountInfo.price.amount.equals(""))
			discount = Double.parseDouble(this.orderData.discountInfo.price.amount);
		// The fee counts toward the total only for a positive shipping type with a non-empty
		// amount. Double.parseDouble throws NumberFormatException for any other non-numeric text.
		if (cartItem.shippingFee.type > 0 && cartItem.shippingFee.price != null && cartItem.shippingFee.price.amount != null && !cartItem.shippingFee.price.amount.equals("")) {
			extraFee = Double.parseDouble(cartItem.shippingFee.price.amount);
		}

		// 设置合计
		total = Double.parseDouble(cartItem.price.amount) * cartItem.buyCount;
		// Example: price 12.50 × buyCount 2 = 25.00, minus discount 5, plus extraFee 8, gives
		// 28.00.
		total = total - discount + extraFee;
		totalText.setText(currencySymbol + String.format("%.2f", total));

		// With no coupon list, the total above stands, and the discount rows are drawn only if
		// there are any.
		if (this.orderData.coupons == null) {
			couponLayout.setVisibility(View.GONE);
			if (discountItems.size() > 0) {
				this.renderDiscountItems(this.discountItems, this.discountLayout);
			}
		} else {
			// Each selected coupon sets couponId and may replace the total. If several are
			// selected, the last one processed wins.
			boolean isApplyCoupon = false;
			for (int j = 0; j < this.orderData.coupons.size(); j++) {
				CouponInfo coupon = this.orderData.coupons.get(j);
				if (coupon.selected) {
					couponId = coupon.id;
					// A voucher replaces the discount-based total rather than stacking on it. With
					// 25.00 subtotal, threshold 20, value 10 and fee 8: 25 > 20, so the total is
					// 23.00. Below or equal to the threshold, the total is 33.00.
					if (coupon.type == 1) {// 代金券
						couponInfoText.setText(coupon.value.amount + activity.getResources().getString(R.string.coupon_yuan));
						if (Double.parseDouble(cartItem.price.amount) * cartItem.buyCount > Double.parseDouble(coupon.threshold.amount)) {
							total = Double.parseDouble(cartItem.price.amount) * cartItem.buyCount - Double.parseDouble(coupon.value.amount) + extraFee;
						} else {
							total = Double.parseDouble(cartItem.price.amount) * cartItem.buyCount + extraFee;
						}
						totalText.setText(currencySymbol + String.format("%.2f", total));
						isApplyCoupon = true;
					} else {
						if (coupon.type == 3) {// 现金券
							couponInfoText.setText(coupon.value.amount + activity.getResources().getString(R.string.cash_coupon_yuan));
							// When a cash coupon exceeds subtotal plus shipping, the total field
							// and the label are both set to 0.00.
							if (Double.parseDouble(coupon.value.amount) > Double.parseDouble(cartItem.price.amount) * cartItem.buyCount + extraFee) {
								isApplyCoupon = true;
								total = 0;
								totalText.setText(currencySymbol + "0.00");
								continue;
							} else {
								// Example: subtotal 25.00, fee 8 and cash value 30 is not above
								// 33, so the total is 25 − 30 + 8 = 3.00.
								total = Double.parseDouble(cartItem.price.amount) * cartItem.buyCount - Double.parseDouble(coupon.value.amount) + extraFee;
								totalText.setText(currencySymbol + String.format("%.2f", total));
							}
						}
						isApplyCoupon = true;
					}
				}
			}
			// With no coupon applied, the coupon row shows the shop-discount string if rules
			// produced rows, otherwise the select-coupon prompt.
			if (!isApplyCoupon) {
				if (discountItems.size() > 0) {
					couponInfoText.setText(activity.getResources().getString(R.string.shop_discount));
					this.renderDiscountItems(this.discountItems, this.discountLayout);
				} else {
					couponInfoText.setText(activity.getResources().getString(R.string.select_coupon));
				}
			}
		}

		// In goods-coupon mode the displayed total is forced to 0.00, while the total field keeps
		// its computed value.
		if (this.orderData.coupons != null && this.orderData.coupons.size() > 0 && this.orderData.coupons.get(0).type == 2 && this.orderData.coupons.get(0).selected) {
			totalText.setText(currencySymbol + "0.00");
		}

		// 从收货地址选择页面返回
		this.activity.setResultListener(new ReceiverResultListener(this));
	}

	/**
	 * Clears the target layout and adds one discount_yunfei_item row per entry. Callers use it for
	 * both the summary layout and the coupon dialog.
	 */
	public final void renderDiscountItems(List list, LinearLayout layout) {
		inflater = LayoutInflater.from(activity);
		layout.removeAllViewsInLayout();
		for (int i = 0; i < list.size(); i++) {
			// Rows are inflated without a parent and then added, so addView gives them the
			// layout's default parameters.
			View discountItemView = inflater.inflate(R.layout.discount_yunfei_item, null);
			TextView nameText = (TextView) discountItemView.findViewById(R.id.name_tv);
			TextView priceText = (TextView) discountItemView.findViewById(R.id.price_tv);

			// Entries must be CouponText, or the cast throws. A null or empty label or value
			// leaves that TextView's layout text in place.
			CouponText item = (CouponText) list.get(i);
			if (item.label != null && !item.label.equals(""))
				nameText.setText(item.label);
			if (item.value != null && !item.value.equals(""))
				priceText.setText(item.value);
			layout.addView(discountItemView);
		}
	}
}
