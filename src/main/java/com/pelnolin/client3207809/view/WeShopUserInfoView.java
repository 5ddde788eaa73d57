package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client32078094878.R;

import unnamed.ApiHelper;
import unnamed.DensityUtil;
import unnamed.DynamicItem;
import unnamed.DynamicItemMedia;
import unnamed.WaitPayOrdersClickListener;
import unnamed.WaitShipOrdersClickListener;
import unnamed.WaitReceiveOrdersClickListener;
import unnamed.WaitCommentOrdersClickListener;
import unnamed.AllOrdersClickListener;
import unnamed.FilterTabClickListener;
import unnamed.HeaderTouchListener;
import unnamed.OrderNumberFetcher;
import unnamed.ProductDetailClickListener;
import unnamed.ProductOneClickListener;
import unnamed.ProductThreeClickListener;
import unnamed.ProductTwoClickListener;
import unnamed.RecommendOneClickListener;
import unnamed.RecommendThreeClickListener;
import unnamed.RecommendTwoClickListener;
import unnamed.UserInfoActionListener;
import unnamed.UserInfoActivityResultListener;
import unnamed.UserInfoAvatarLoadTask;
import unnamed.UserInfoDialogDismissListener;
import unnamed.UserInfoFirstLinkClickListener;
import unnamed.UserInfoFourthLinkClickListener;
import unnamed.UserInfoHpUidClickListener;
import unnamed.UserInfoOptionsClickListener;
import unnamed.UserInfoRequestClickListener;
import unnamed.UserInfoResult;
import unnamed.UserInfoSecondLinkClickListener;
import unnamed.UserInfoThirdLinkClickListener;

/**
 * User centre (action 260): profile, order shortcuts with their counts, messages, friends'
 * timeline, the shop's goods and links; pulling the header down reloads the counts.
 */
public class WeShopUserInfoView extends LinearLayout {
	private BaseActivity activity;
	private DynamicItem userInfo;
	private String hideAccountFlag;
	private Handler handler = new Handler();
	private DragState dragState = new DragState();
	private int tabType;
	private RoundImageView avatarView;
	private LinearLayout contentView;
	private View panelView;
	private View loadingView;
	private TextView waitPayBadge;
	private TextView waitShipBadge;
	private TextView waitReceiveBadge;
	private TextView waitCommentBadge;
	private TextView refundBadge;

	public WeShopUserInfoView(Context context) {
		super(context);
		inflate(context, R.layout.shop_userinfo, this);
	}

	/** offset: how far the header is pulled, negative when pulled down. */
	public static final class DragState {
		public int offset;
		private float startY;
	}

	public final void bind(BaseActivity activity, UserInfoResult info, String plusValue) {
		this.activity = activity;
		this.userInfo = info.userInfo;
		this.hideAccountFlag = plusValue == null ? "" : plusValue;
		avatarView = (RoundImageView) findViewById(R.id.avatar);
		contentView = (LinearLayout) findViewById(R.id.userinfo_content);
		panelView = findViewById(R.id.userinfo_refresh_panel);
		loadingView = findViewById(R.id.loading);
		waitPayBadge = (TextView) findViewById(R.id.userinfo_pay_badge);
		waitShipBadge = (TextView) findViewById(R.id.userinfo_ship_badge);
		waitReceiveBadge = (TextView) findViewById(R.id.userinfo_receive_badge);
		waitCommentBadge = (TextView) findViewById(R.id.userinfo_comment_badge);
		refundBadge = (TextView) findViewById(R.id.userinfo_refund_badge);
		((TextView) findViewById(R.id.nickName)).setText(userInfo.user.nickname.equals("") ? userInfo.user.name : userInfo.user.nickname);
		avatarView.setOnClickListener(new UserInfoHpUidClickListener(this, userInfo));
		findViewById(R.id.userinfo_orders).setOnClickListener(new AllOrdersClickListener(this));
		findViewById(R.id.userinfo_pay).setOnClickListener(new WaitPayOrdersClickListener(this));
		findViewById(R.id.userinfo_ship).setOnClickListener(new WaitShipOrdersClickListener(this));
		findViewById(R.id.userinfo_receive).setOnClickListener(new WaitReceiveOrdersClickListener(this));
		findViewById(R.id.userinfo_comment).setOnClickListener(new WaitCommentOrdersClickListener(this));
		findViewById(R.id.userinfo_messages).setOnClickListener(new UserInfoActionListener(this));
		findViewById(R.id.userinfo_friends).setOnClickListener(new UserInfoRequestClickListener(this));
		findViewById(R.id.userinfo_cart).setOnClickListener(new FilterTabClickListener(this, 250));
		findViewById(R.id.userinfo_favorites).setOnClickListener(new FilterTabClickListener(this, 261));
		findViewById(R.id.userinfo_coupons).setOnClickListener(new FilterTabClickListener(this, 270));
		findViewById(R.id.userinfo_address).setOnClickListener(new FilterTabClickListener(this, 210));
		findViewById(R.id.userinfo_options).setOnClickListener(new UserInfoOptionsClickListener(this));
		bindLink(R.id.userinfo_link1, userInfo.firstLink, userInfo.firstLink.url, new UserInfoFirstLinkClickListener(this, userInfo));
		bindLink(R.id.userinfo_link2, userInfo.secondLink, userInfo.secondLink.linkUrl, new UserInfoSecondLinkClickListener(this, userInfo));
		bindLink(R.id.userinfo_link3, userInfo.thirdLink, userInfo.thirdLink.url, new UserInfoThirdLinkClickListener(this, userInfo));
		bindLink(R.id.userinfo_link4, userInfo.secondLink, userInfo.secondLink.linkUrl, new UserInfoFourthLinkClickListener(this, userInfo));
		final HeaderTouchListener headerListener = new HeaderTouchListener(this);
		findViewById(R.id.scrollview).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN)
					dragState.startY = event.getRawY();
				else if (event.getAction() == MotionEvent.ACTION_MOVE && v.getScrollY() == 0)
					dragState.offset = (int) (dragState.startY - event.getRawY());
				boolean handled = headerListener.onTouch(v, event);
				if (event.getAction() == MotionEvent.ACTION_UP)
					dragState.offset = 0;
				return handled;
			}
		});
		activity.setResultListener(new UserInfoActivityResultListener(this));
		activity.setTitleAndAdapter(activity.getString(R.string.user_center_title), null);
		new UserInfoAvatarLoadTask(this, userInfo, avatarView).run();
		tabType = 0;
		bindShop(userInfo.shop, userInfo.shop.name);
		new Thread(new OrderNumberFetcher(this)).start();
	}

	private void bindLink(int id, DynamicItem.Section link, String url, OnClickListener listener) {
		TextView linkView = (TextView) findViewById(id);
		if (url == null || url.equals("")) {
			linkView.setVisibility(View.GONE);
			return;
		}
		linkView.setText(link.text);
		linkView.setOnClickListener(listener);
	}

	/** Shows the shop's goods (top) and the recommended goods (bottom) of the user info. */
	public final void bindShop(DynamicItem.Section shop, String name) {
		((TextView) findViewById(R.id.userinfo_shop_name)).setText(name);
		findViewById(R.id.userinfo_shop).setOnClickListener(new ProductDetailClickListener(this, userInfo));
		bindGoods(R.id.userinfo_product1, userInfo.topSection, 0, new ProductOneClickListener(this, userInfo));
		bindGoods(R.id.userinfo_product2, userInfo.topSection, 1, new ProductTwoClickListener(this, userInfo));
		bindGoods(R.id.userinfo_product3, userInfo.topSection, 2, new ProductThreeClickListener(this, userInfo));
		bindGoods(R.id.userinfo_recommend1, userInfo.bottomSection, 0, new RecommendOneClickListener(this, userInfo));
		bindGoods(R.id.userinfo_recommend2, userInfo.bottomSection, 1, new RecommendTwoClickListener(this, userInfo));
		bindGoods(R.id.userinfo_recommend3, userInfo.bottomSection, 2, new RecommendThreeClickListener(this, userInfo));
		loadingView.setVisibility(View.GONE);
	}

	private void bindGoods(int id, DynamicItem.Section section, int index, OnClickListener listener) {
		ImageView image = (ImageView) findViewById(id);
		if (section.items.size() <= index) {
			image.setVisibility(View.INVISIBLE);
			return;
		}
		DynamicItemMedia goods = section.items.get(index);
		int size = (activity.screenWidth - DensityUtil.dpToPx(activity, 40)) / 3;
		if (goods.imageUrls.size() > 0)
			activity.imageLoader.displayImage(activity, ApiHelper.buildImageUrl(activity, goods.imageUrls.get(0), size), image, size, size, null, 0);
		image.setVisibility(View.VISIBLE);
		image.setOnClickListener(listener);
	}

	public static BaseActivity getActivity(WeShopUserInfoView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopUserInfoView view) {
		return view.handler;
	}

	public static DynamicItem getShopInfo(WeShopUserInfoView view) {
		return view.userInfo;
	}

	public static DynamicItem.User getUserInfo(WeShopUserInfoView view) {
		return view.userInfo.user;
	}

	public static void setUserInfo(WeShopUserInfoView view, DynamicItem info) {
		view.userInfo = info;
	}

	public static String getHideAccountFlag(WeShopUserInfoView view) {
		return view.hideAccountFlag;
	}

	public static RoundImageView getAvatarView(WeShopUserInfoView view) {
		return view.avatarView;
	}

	public static LinearLayout getContentView(WeShopUserInfoView view) {
		return view.contentView;
	}

	public static View getPanelView(WeShopUserInfoView view) {
		return view.panelView;
	}

	public static View getLoadingView(WeShopUserInfoView view) {
		return view.loadingView;
	}

	public static DragState getDragState(WeShopUserInfoView view) {
		return view.dragState;
	}

	public static TextView getWaitPayBadge(WeShopUserInfoView view) {
		return view.waitPayBadge;
	}

	public static TextView getWaitShipBadge(WeShopUserInfoView view) {
		return view.waitShipBadge;
	}

	public static TextView getWaitReceiveBadge(WeShopUserInfoView view) {
		return view.waitReceiveBadge;
	}

	public static TextView getWaitCommentBadge(WeShopUserInfoView view) {
		return view.waitCommentBadge;
	}

	public static TextView getRefundBadge(WeShopUserInfoView view) {
		return view.refundBadge;
	}

	/** The page the user went to from here; on return the centre refreshes what it changed. */
	public static int getTabType(WeShopUserInfoView view) {
		return view.tabType;
	}

	public static void setTabType(WeShopUserInfoView view, int type) {
		view.tabType = type;
	}

	public static void setActionType(WeShopUserInfoView view, int type) {
		view.tabType = type;
	}

	public static void startRequest(WeShopUserInfoView view, int type) {
		view.tabType = type;
	}

	/** Moves the content by i pixels, at most back to where the header is hidden. */
	public static void moveBy(WeShopUserInfoView view, int i) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.contentView.getLayoutParams();
		layoutParams.topMargin = Math.max(layoutParams.topMargin + i, -DensityUtil.dpToPx(view.activity, 150.0f));
		view.contentView.setLayoutParams(layoutParams);
	}

	/** Reloads the order counts. */
	public static void reloadContent(WeShopUserInfoView view) {
		view.panelView.setVisibility(View.GONE);
		new Thread(new OrderNumberFetcher(view)).start();
	}

	/** May be called on any thread. */
	public static void showError(final WeShopUserInfoView view, final BaseActivity activity, final String message) {
		view.handler.post(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity).setMessage(message)
						.setPositiveButton(android.R.string.ok, new UserInfoDialogDismissListener(view)).show();
			}
		});
	}
}
