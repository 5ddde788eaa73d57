/*
 * Builds a shared screen shell around one content view: a title bar with back and menu buttons, a
 * left panel that a horizontal drag slides into view, an optional strip of sub tabs, and a main
 * area that is refilled for each opened action. onCreate reads the "ActionItem", "InnerItem" and
 * "isExtends" extras, sets up the layouts, and then either builds the sub tabs and calls
 * selectTab, or passes the single item straight to openAction. openAction chooses what to show
 * from dynaId, actionType and uiControl. It binds a view to data already carried in the intent,
 * starts a task that is given mainView to load the data, or launches another activity. Content
 * views register single callbacks through the setter methods, and the lifecycle, menu, key and
 * result overrides forward to them. Drag handling is split up: onDown records where the panel was,
 * onScroll moves both layouts through slideBy, and onTouch decides on release whether to finish or
 * to animate the panel back.
 */
package com.pelnolin.client3207809;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client3207809.view.BaseMenuBar;
import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client3207809.view.CListGalleryView;
import com.pelnolin.client3207809.view.CListGridImgTxtView;
import com.pelnolin.client3207809.view.CListGridView;
import com.pelnolin.client3207809.view.CListMapView;
import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client3207809.view.CShakeView;
import com.pelnolin.client3207809.view.CommodityDetailPageView;
import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client3207809.view.InnerWebView;
import com.pelnolin.client3207809.view.MListView;
import com.pelnolin.client3207809.view.ModulePageView;
import com.pelnolin.client3207809.view.PersonDetailPageView;
import com.pelnolin.client3207809.view.WeShopAlbumCoverView;
import com.pelnolin.client3207809.view.WeShopAlbumView;
import com.pelnolin.client3207809.view.WeShopAroundDetailView;
import com.pelnolin.client3207809.view.WeShopAroundView;
import com.pelnolin.client3207809.view.WeShopCartView;
import com.pelnolin.client3207809.view.WeShopCommentListView;
import com.pelnolin.client3207809.view.WeShopDetailPageView;
import com.pelnolin.client3207809.view.WeShopEvaluationView;
import com.pelnolin.client3207809.view.WeShopFinishView;
import com.pelnolin.client3207809.view.WeShopFriendDynamicView;
import com.pelnolin.client3207809.view.WeShopLoginView;
import com.pelnolin.client3207809.view.WeShopLogisticView;
import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;
import com.pelnolin.client3207809.view.WeShopMessageLastListView;
import com.pelnolin.client3207809.view.WeShopMyOrderView;
import com.pelnolin.client3207809.view.WeShopOrderCartView;
import com.pelnolin.client3207809.view.WeShopOrderDetailPage;
import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client3207809.view.WeShopPersonalCenterView;
import com.pelnolin.client3207809.view.WeShopPictureWallView;
import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;
import com.pelnolin.client3207809.view.WeShopReceiverAddressDetailView;
import com.pelnolin.client3207809.view.WeShopReceiverAddressMgtView;
import com.pelnolin.client3207809.view.WeShopSelectCityView;
import com.pelnolin.client3207809.view.WeShopShopHomeView;
import com.pelnolin.client3207809.view.WeShopUserInfoView;
import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.google.zxing.client.android.CaptureActivity;
import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionFormTask;
import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActionCallback;
import unnamed.ReceiverAddressMgtTask;
import unnamed.ActionOptions;
import unnamed.ActivityResultCallback;
import unnamed.KeyPressCallback;
import unnamed.ApiHelper;
import unnamed.AlbumItem;
import unnamed.AroundDetailTask;
import unnamed.AroundListTask;
import unnamed.BackPressCallback;
import unnamed.BaseActivityClickListener;
import unnamed.BaseActivityTouchListener;
import unnamed.BaseTouchListener;
import unnamed.Cancellable;
import unnamed.CityListResult;
import unnamed.CommentPage;
import unnamed.ContentData;
import unnamed.ContentInfoRefreshListener;
import unnamed.ContentLoadTask2;
import unnamed.ContentMenuHolder;
import unnamed.CouponListTask;
import unnamed.DensityUtil;
import unnamed.DetailOpenTask;
import unnamed.DismissClickListener;
import unnamed.EmptyDialogClickListener;
import unnamed.FeedItem2;
import unnamed.FinishClickListener;
import unnamed.FormResponse;
import unnamed.HideViewClickListener;
import unnamed.HideViewRunnable;
import unnamed.PageResult;
import unnamed.ImageLoader;
import unnamed.IndexedClickListener;
import unnamed.LastMessageTask;
import unnamed.LastMsgInfo;
import unnamed.ListInfoTask;
import unnamed.ListLoadAndOpenTask;
import unnamed.ListResult;
import unnamed.LoadCommentsTask;
import unnamed.LogisticResult;
import unnamed.LogisticTask;
import unnamed.MapPauseHandler;
import unnamed.MapRestoreHandler;
import unnamed.MessageHistoryTask;
import unnamed.MessageInfo;
import unnamed.ModulePage;
import unnamed.MyOrderTask;
import unnamed.OpenModuleTask;
import unnamed.OpenUserInfoTask;
import unnamed.OrderCartTask;
import unnamed.OrderConfirmTask;
import unnamed.OrderDetailInfo;
import unnamed.OrderDetailTask;
import unnamed.OrderListInfo;
import unnamed.MyOrderListCallback;
import unnamed.PersonalCenterTask;
import unnamed.PageResult;
import unnamed.PictureWallInfo;
import unnamed.PositionClickListener;
import unnamed.PrefsStore;
import unnamed.ProgressAnimTask;
import unnamed.ReceiverInfo;
import unnamed.ReceiverListResult;
import unnamed.RequestTask;
import unnamed.ShakeController;
import unnamed.ShareTask;
import unnamed.ShopAroundInfo;
import unnamed.ShopCartData;
import unnamed.ShopCartTask;
import unnamed.ShopHomeIndex;
import unnamed.ShopHomeTask;
import unnamed.ShopListInfo;
import unnamed.StateSaver;
import unnamed.SubTabBarItem;
import unnamed.CouponListResult;
import unnamed.UserInfoResult;
import unnamed.WeShopItemInfo;
import unnamed.WsOrderCartConfirmInfo;
import unnamed.OrderConfirmInfo;

/**
 * The activity is its own touch and gesture listener, so drags on leftLayout and mainView reach
 * onTouch, which passes every event on to gestureDetector and from there to onDown and onScroll.
 */
public class BaseActivity extends Activity implements
		GestureDetector.OnGestureListener, OnTouchListener {
	/**
	 * Emptied and refilled by openAction each time; every content view is added here with
	 * fill-parent parameters.
	 */
	public LayoutRelative mainView;
	public RelativeLayout listHeader;
	private RelativeLayout mainLayout;
	private RelativeLayout leftLayout;
	public TextView titleView;
	public ImageView backButton;
	public ImageView menuButton;
	public BaseMenuBar menuBar;
	public RelativeLayout tipLayout;
	public ImageLoader imageLoader;
	public Bitmap iconBitmap;
	public Bitmap smallIconBitmap;
	/**
	 * Taken from the "ActionItem" extra; opened directly only when the sub tab bar is not used.
	 */
	public ActionItem actionItem;
	public DisplayMetrics displayMetrics;
	public int screenWidth;
	public int screenHeight;
	private SharedPreferences preferences;
	/**
	 * Static, and replaced by each onCreate, so it holds the wrapper made by the most recently
	 * created instance.
	 */
	private static PrefsStore preferenceHelper;
	/**
	 * From the "isExtends" extra; when true, onCreate builds the chrome but opens no action.
	 */
	private boolean extended = false;
	private ModulePage modulePageInfo;
	private ListResult listInfo;
	private ContentData htmlPageInfo;
	private FormResponse apiFormInfo;
	private WeShopItemInfo weShopItemInfo;
	// sub tabbar items
	private HorizontalScrollView subTabScrollView;
	private LinearLayout subTabLayout;
	/**
	 * One view per entry of whichever item list onCreate used, with the same indexes, so selectTab
	 * can use one int for both the view and its item.
	 */
	private SubTabBarItem[] subTabViews;
	/**
	 * When non-null this group's items are used for the tabs; tabInfo is only consulted when it is
	 * null, both here and in selectTab.
	 */
	private ActionGroup subTabGroup;
	private FeedItem2 tabInfo;
	/**
	 * From the "InnerItem" extra; its flag turns on the sub tab bar, and it is passed to every
	 * loading task that openAction starts.
	 */
	private ActionOptions innerItem;
	// for slide to next activity
	private GestureDetector gestureDetector;
	// for detect scroll direction
	private boolean scrolled = false;
	/**
	 * While true, onScroll ignores drags and onTouch does not settle the panel; changed from
	 * outside through setScrollLocked.
	 */
	private boolean scrollLocked = false;
	/**
	 * Captured at touch-down: 1 when the main layout was shifted right, -1 when shifted left, 0
	 * when it sat at margin 0.
	 */
	private int scrollDirection = 0;
	/**
	 * Total horizontal distance of the current gesture, in whole pixels, clamped in onScroll so
	 * the layout cannot move past its limits.
	 */
	private int scrollOffset = 0;
	/**
	 * Last view handed to onTouch; onSingleTapUp compares it with mainLayout.
	 */
	private View touchedView = null;
	// posts the delayed hiding of the tip layout
	private Handler handler = new Handler();
	/**
	 * Index of the highlighted tab; selectTab restores the normal colors on this index before it
	 * moves the highlight.
	 */
	private int currentTabIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the try block, so the registration happens even when creation later ends in
		// finish() after an OutOfMemoryError.
		MyApplication.instance.addActivity(this);

		// set windows
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature has to come before this call; the framework rejects feature
		// requests once content has been set.
		setContentView(R.layout.con_baseview);
		// Only OutOfMemoryError is caught, for example while the icon bitmaps are decoded; the
		// activity then finishes, and any other exception propagates.
		try {

			// get display metrics
			displayMetrics = getResources().getDisplayMetrics();
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
			this.imageLoader = new ImageLoader(this);
			// get data intent
			this.actionItem = (ActionItem) getIntent().getSerializableExtra(
					"ActionItem");
			innerItem = (ActionOptions) getIntent().getSerializableExtra(
					"InnerItem");
			this.extended = getIntent().getBooleanExtra("isExtends", false);

			// Each icon is turned from a drawable resource into a bitmap and scaled through
			// DensityUtil; the results stay in public fields.
			this.iconBitmap = DensityUtil
					.scaleBitmap(DensityUtil.drawableToBitmap(getResources()
							.getDrawable(R.drawable.icon)));
			smallIconBitmap = DensityUtil
					.scaleBitmap(DensityUtil.drawableToBitmap(getResources()
							.getDrawable(R.drawable.icon32x32)));
			this.mainLayout = (RelativeLayout) this
					.findViewById(R.id.mainLayout);
			this.mainView = (LayoutRelative) this.findViewById(R.id.mainview);
			mainView.setBasetouch(true);

			// The "showtip" flag below is stored in this private preference file.
			preferences = getBaseContext().getSharedPreferences(
					"com.pelnolin.client3207809_preferences",
					android.content.Context.MODE_PRIVATE);
			preferenceHelper = new PrefsStore(preferences);

			// menu
			this.leftLayout = (RelativeLayout) this
					.findViewById(R.id.leftLayout);

			this.listHeader = (RelativeLayout) this
					.findViewById(R.id.listHeader);
			this.menuBar = (BaseMenuBar) this.findViewById(R.id.menubar);
			this.titleView = (TextView) this.findViewById(R.id.title);
			this.backButton = (ImageView) this.findViewById(R.id.btn_left);
			this.menuButton = (ImageView) this.findViewById(R.id.btn_menu);

			this.backButton.setImageDrawable(getResources().getDrawable(
					R.drawable.button_icon_back));

			this.leftLayout.setVisibility(View.VISIBLE);
			this.listHeader.setVisibility(View.VISIBLE);

			// slide gesture handling
			this.leftLayout.setOnTouchListener(this);
			mainView.setOnTouchListener(this);
			mainView.setOndispatchTouchEvent(new BaseTouchListener(this));
			// Long press is disabled so that holding a finger still and then moving it still
			// produces onScroll calls rather than a long press that ends the gesture.
			gestureDetector = new GestureDetector(this);
			gestureDetector.setIsLongpressEnabled(false);

			// The main layout is pinned to the screen width so it keeps that width while slideBy
			// shifts its margins; on a 720-pixel screen it stays 720 wide with leftMargin 200, and
			// its right part goes off screen.
			DisplayMetrics dm = getResources().getDisplayMetrics();
			LayoutParams mainParams = (LayoutParams) mainLayout
					.getLayoutParams();
			mainParams.width = dm.widthPixels;
			mainLayout.setLayoutParams(mainParams);

			// The panel starts fully off screen: with a width of 240 its leftMargin becomes -240,
			// and slideBy later moves it by the same amounts as the main layout.
			LayoutParams leftParams = (LayoutParams) leftLayout
					.getLayoutParams();
			leftParams.leftMargin = -leftParams.width;
			leftLayout.setLayoutParams(leftParams);
			// The tip is shown only while "showtip" is unset; the flag is written at once, so
			// later launches skip it. The tip is hidden after 2000 ms or when tapped.
			if (!preferenceHelper.getBoolean("showtip")) {
				this.tipLayout = (RelativeLayout) this
						.findViewById(R.id.tiplayout);
				tipLayout.setVisibility(View.VISIBLE);

				preferenceHelper.putBoolean("showtip", true);
				handler.postDelayed(new HideViewRunnable(BaseActivity.this),
						2000);

				tipLayout
						.setOnClickListener(new HideViewClickListener(BaseActivity.this));

			}
			this.backButton.setImageDrawable(getResources().getDrawable(
					R.drawable.button_icon_back));
			this.backButton.setOnClickListener(new FinishClickListener(
					BaseActivity.this));
			this.menuButton
					.setOnClickListener(new BaseActivityClickListener(this));
			listHeader.setOnTouchListener(new BaseActivityTouchListener(this));
			if (!this.extended) {
				// using sub tabbar
				if (this.innerItem != null && this.innerItem.flag) {
					subTabScrollView = (HorizontalScrollView) findViewById(R.id.subtabscrollview);
					subTabLayout = (LinearLayout) findViewById(R.id.subtabview);
					subTabScrollView.setSmoothScrollingEnabled(true);
					subTabScrollView.setVisibility(View.VISIBLE);
					// get sub tab data
					subTabGroup = this.innerItem.group;
					tabInfo = this.innerItem.tab;
					// Starts at 0 and is overwritten by each item whose defaultAction is set, so
					// the last such item becomes current; with none, tab 0 is used.
					this.currentTabIndex = 0;
					if (this.subTabGroup != null) {
						// sub items init
						subTabViews = new SubTabBarItem[subTabGroup.items
								.size()];
						for (int j = 0; j < subTabGroup.items.size(); j++) {
							subTabViews[j] = new SubTabBarItem(
									BaseActivity.this, BaseActivity.this);
							LayoutParams layoutParams = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							subTabViews[j].setLayoutParams(layoutParams);
							// An empty name is replaced in the item itself with the "channel"
							// string, so later readers of the item see the replacement too.
							if (subTabGroup.items.get(j).actionName.equals("")) {
								subTabGroup.items.get(j).actionName = getResources()
										.getString(R.string.channel);
							}
							subTabViews[j].nameView
									.setText(this.subTabGroup.items.get(j).actionName);

							// default select
							if (this.subTabGroup.items.get(j).defaultAction) {
								currentTabIndex = j;

								subTabViews[j].nameView.setTextColor(
										getResources().getColor(
												R.color.submenuCurrentColor));
								subTabViews[j].selectIndicator
										.setBackgroundColor(getResources()
												.getColor(
														R.color.submenuCurrentColor));
							} else {
								subTabViews[j].selectIndicator
										.setBackgroundColor(getResources()
												.getColor(
														R.color.navitemunpressColor));
								subTabViews[j].nameView.setTextColor(
										getResources().getColor(
												R.color.submenuOtherColor));

							}
							// click
							subTabViews[j]
									.setOnClickListener(new IndexedClickListener(
											BaseActivity.this, j));
							subTabLayout.addView(subTabViews[j]);
						}
					} else {
						// sub items init
						subTabViews = new SubTabBarItem[this.tabInfo.items
								.size()];
						for (int j = 0; j < this.tabInfo.items.size(); j++) {
							subTabViews[j] = new SubTabBarItem(
									BaseActivity.this, BaseActivity.this);
							LayoutParams layoutParams = new LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							subTabViews[j].setLayoutParams(layoutParams);
							if (this.tabInfo.items.get(j).actionName.equals("")) {
								this.tabInfo.items.get(j).actionName = getResources()
										.getString(R.string.channel);
							}
							subTabViews[j].nameView
									.setText(this.tabInfo.items.get(j).actionName);

							// default select
							if (this.tabInfo.items.get(j).defaultAction) {
								currentTabIndex = j;

								subTabViews[j].nameView.setTextColor(
										getResources().getColor(
												R.color.submenuCurrentColor));
								subTabViews[j].selectIndicator
										.setBackgroundColor(getResources()
												.getColor(
														R.color.submenuCurrentColor));
							} else {
								subTabViews[j].selectIndicator
										.setBackgroundColor(getResources()
												.getColor(
														R.color.navitemunpressColor));
								subTabViews[j].nameView.setTextColor(
										getResources().getColor(
												R.color.submenuOtherColor));

							}
							// click
							subTabViews[j]
									.setOnClickListener(new PositionClickListener(
											BaseActivity.this, j));
							subTabLayout.addView(subTabViews[j]);
						}
					}
					// finished is false, so the first tab shows data carried in the intent extras
					// instead of loading it; oldIndex equals tabIndex here, so that tab is reset
					// and then highlighted again.
					selectTab(this.currentTabIndex, false);
				} else if (actionItem != null) {
					this.openAction(actionItem, false);
				}
			}

		} catch (OutOfMemoryError o) {
			System.gc();
			this.finish();
		}
	}

	// select a sub tab
	public final void selectTab(int tabIndex, boolean finished) {
		this.menuBar.refresh();
		// Saved before the field is overwritten below, so the old tab can be given the normal
		// colors again.
		int oldIndex = this.currentTabIndex;
		// calculate scroll x position
		int xOffset = 0;

		// xOffset is the sum of the widths of every preceding tab. Widths of 80, 80 and 80
		// give 240 for tab 3. Before the first layout pass getWidth() returns 0, so the call from
		// onCreate scrolls to 0.
		for (int k = 0; k < tabIndex; k++) {
			xOffset += subTabViews[k].getWidth();
		}

		// scroll view
		subTabScrollView.smoothScrollTo(xOffset, 0);
		// change style
		subTabViews[oldIndex].selectIndicator
				.setBackgroundColor(getResources().getColor(
						R.color.navitemunpressColor));
		subTabViews[oldIndex].nameView.setTextColor(getResources().getColor(
				R.color.submenuOtherColor));
		subTabViews[tabIndex].nameView.setTextColor(getResources().getColor(
				R.color.submenuCurrentColor));
		subTabViews[tabIndex].selectIndicator.setBackgroundColor(getResources()
				.getColor(R.color.submenuCurrentColor));
		this.currentTabIndex = tabIndex;

		// do action in the main view
		if (this.subTabGroup != null) {
			openAction(this.subTabGroup.items.get(tabIndex), finished);
		} else {
			openAction(this.tabInfo.items.get(tabIndex), finished);
		}
	}

	// open action in the main layout
	private void openAction(ActionItem _actionItem, boolean finished) {
		// Runs before the type is checked, so action types that only start another activity, types
		// that skip the finished case and unknown types all leave mainView empty.
		this.mainView.removeAllViews();

		// This one parameter object is shared by whichever view or task the branch creates.
		final LayoutParams layoutParams = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		// A positive dynaId takes precedence over actionType; the module page is read from the
		// "ModulePage" extra.
		if (_actionItem.dynaId > 0) { // corresponds to a module item
			if (!finished) {
				modulePageInfo = (ModulePage) getIntent()
						.getSerializableExtra("ModulePage");

				ModulePageView modulePageView = new ModulePageView(
						BaseActivity.this);
				modulePageView.setLayoutParams(layoutParams);
				modulePageView.bind(this, _actionItem, modulePageInfo);
				mainView.addView(modulePageView);
			} else {
				new OpenModuleTask(this, _actionItem, "", -1, innerItem,
						mainView, layoutParams).execute();
			}
		} else {
			switch (_actionItem.actionType) {

			// list
			case 1:
				if (!finished) {
					listInfo = (ListResult) getIntent().getSerializableExtra(
							"ListInfo");
					// uiControl picks the list layout: 10 is a map only when the showMap string is
					// "1" and a plain list otherwise, 1 to 4 are grid, gallery, image-text and
					// full layouts, and any other value is a plain list.
					switch (_actionItem.uiControl) {
					case 10:
						if (this.getString(R.string.showMap).equals("1")) {
							CListMapView listMapView = new CListMapView(
									BaseActivity.this);
							listMapView.setLayoutParams(layoutParams);
							listMapView.bind(this, listInfo);
							mainView.addView(listMapView);
						} else {
							CListView listView = new CListView(
									BaseActivity.this);
							listView.setLayoutParams(layoutParams);
							listView.bind(this, _actionItem, listInfo);
							mainView.addView(listView);
						}
						break;

					case 1:
						CListGridView listGridView = new CListGridView(
								BaseActivity.this);
						listGridView.setLayoutParams(layoutParams);
						listGridView.bind(this, _actionItem, listInfo);
						mainView.addView(listGridView);
						break;
					case 2:
						CListGalleryView cListGalleryView = new CListGalleryView(
								BaseActivity.this);
						cListGalleryView.setLayoutParams(layoutParams);
						cListGalleryView.bind(this, _actionItem, listInfo);
						mainView.addView(cListGalleryView);
						break;
					case 3:
						CListGridImgTxtView listImageTextView = new CListGridImgTxtView(
								BaseActivity.this);
						listImageTextView.setLayoutParams(layoutParams);
						listImageTextView.bind(this, _actionItem, listInfo);
						mainView.addView(listImageTextView);
						break;
					case 4:
						CListFullView listFullView = new CListFullView(
								BaseActivity.this);
						listFullView.setLayoutParams(layoutParams);
						listFullView.bind(this, _actionItem, listInfo);
						mainView.addView(listFullView);
						break;
					// These four controls build the shake view, which is bound without the list
					// data read above.
					case 11:
					case 12:
					case 18:
					case 19:
						CShakeView cShakeView = new CShakeView(
								BaseActivity.this);
						cShakeView.setLayoutParams(layoutParams);
						cShakeView.bind(this, _actionItem);
						mainView.addView(cShakeView);
						break;

					default:
						CListView listView = new CListView(BaseActivity.this);
						listView.setLayoutParams(layoutParams);
						listView.bind(this, _actionItem, listInfo);
						mainView.addView(listView);
						break;
					}
				} else {
					new ListLoadAndOpenTask(this, _actionItem, "", -1,
							innerItem, mainView, layoutParams).execute();
				}
				break;
			case 2:
				// Unlike the other types, this extra is read even when finished is true.
				htmlPageInfo = (ContentData) getIntent().getSerializableExtra(
						"HtmlPageInfo");
				if (!finished) {
					switch (_actionItem.uiControl) {
					case 0:
					    // The window resizes when the soft keyboard opens, so input fields in the
					    // content view are not covered.
					    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
						ContentShowView contentShowView = new ContentShowView(
								BaseActivity.this);
						contentShowView.setLayoutParams(layoutParams);
						contentShowView.init(this, _actionItem, htmlPageInfo);
						mainView.addView(contentShowView);
						break;
					case 2:
						CommodityDetailPageView commodityDetailPageView = new CommodityDetailPageView(
								BaseActivity.this);
						commodityDetailPageView.setLayoutParams(layoutParams);
						commodityDetailPageView.bind(this, _actionItem,
								htmlPageInfo);
						mainView.addView(commodityDetailPageView);
						break;
					case 3:
						WeiboDetailPageView weiboDetailPageView = new WeiboDetailPageView(
								BaseActivity.this);
						weiboDetailPageView.setLayoutParams(layoutParams);
						weiboDetailPageView.bind(this, _actionItem,
								htmlPageInfo);
						mainView.addView(weiboDetailPageView);
						break;
					case 301:
						PersonDetailPageView personDetailPageView = new PersonDetailPageView(
								BaseActivity.this);
						personDetailPageView.setLayoutParams(layoutParams);
						personDetailPageView.bind(this, _actionItem,
								htmlPageInfo);
						mainView.addView(personDetailPageView);
						break;

					default:
						getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
						ContentShowView contentShowView2 = new ContentShowView(
								BaseActivity.this);
						contentShowView2.setLayoutParams(layoutParams);
						contentShowView2.init(this, _actionItem, htmlPageInfo);
						mainView.addView(contentShowView2);
						break;
					}
				} else {
					new ContentLoadTask2(this, _actionItem, "", -1,
							innerItem, mainView, layoutParams).execute();
				}
				break;
			case 10:
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

				// replace the {0} in url
				if (_actionItem.sourceId.indexOf("{0}") >= 0) {
					SharedPreferences login = getSharedPreferences("login", MODE_PRIVATE);
					String userName = login.getString("username", "");

					_actionItem.sourceId = _actionItem.sourceId.replace("{0}",
							userName);
				}
				InnerWebView webview = new InnerWebView(this);
				webview.setLayoutParams(layoutParams);
				webview.init(this, _actionItem);
				mainView.addView(webview);
				break;

			// The form data and "ShareType" (0 when absent) are read before finished is checked;
			// the loading task gets the share type but null form data.
			case 3:
				apiFormInfo = (FormResponse) getIntent()
						.getSerializableExtra("ApiFormShowList");
				int shareType = getIntent().getIntExtra("ShareType", 0);
				if (!finished) {
					ActionView actionView = new ActionView(BaseActivity.this);
					actionView.setLayoutParams(layoutParams);
					actionView.bind(this, _actionItem, apiFormInfo, shareType);
					mainView.addView(actionView);
				} else {
					new ActionFormTask(this, _actionItem, null, shareType, -1,
							innerItem, mainView, layoutParams).execute();
				}
				break;
			case 100:
				// ACTION_DIAL opens the dialer with the number filled in; it does not place the
				// call.
				Uri telUri = Uri.parse("tel:" + _actionItem.sourceId);
				Intent phoneIntent = new Intent(Intent.ACTION_DIAL, telUri);
				startActivity(phoneIntent);
				break;
			case 101:
				Intent email = new Intent(Intent.ACTION_VIEW);
				email.setData(Uri.parse(_actionItem.sourceId));
				startActivity(email);
				break;
			case 102:
				Intent web = new Intent(Intent.ACTION_VIEW);
				web.setData(Uri.parse(_actionItem.sourceId));
				startActivity(web);
				break;
			case 11:

				startActivity(new Intent(BaseActivity.this,
						ImageViewerActivity.class).putExtra("SourceID", _actionItem.sourceId));
				break;
			// Starts the barcode capture screen from the ZXing library and hands it the item in a
			// bundle.
			case 103:
				Intent intent = new Intent(BaseActivity.this,
						CaptureActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ActionItem", _actionItem);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case 104:
			case 105:

				// The install prompt appears only when wxApi exists and reports the app is
				// missing; return ends the method before the share starts. When wxApi is null the
				// share goes ahead.
				if (MyApplication.wxApi != null
						&& !MyApplication.wxApi.isWXAppInstalled()) {

					new AlertDialog.Builder(this)
							.setIcon(R.drawable.icon32x32)
							.setTitle(R.string.prompt)
							.setMessage(this.getString(R.string.msg_share_installwx))
							.setNegativeButton(R.string.close,
									new EmptyDialogClickListener(
											BaseActivity.this)).show();

					return;
				}
				// The last argument is true only for type 105, which is the one difference between
				// the two share types.
				new ShareTask(_actionItem.imageUrl, _actionItem.sourceId,
						_actionItem.description, _actionItem.actionName,
						_actionItem.actionType == 105)
						.execute();
				break;
			case 14:
				// Removing "&PackageID=" leaves the package name, so "&PackageID=pkg.demo" gives
				// "pkg.demo". The launcher activities are scanned for the first one in that
				// package, and each package name is logged on the way.
				String packageId = _actionItem.actionParam.replace(
						"&PackageID=", "");
				Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
				mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				List<ResolveInfo> mApps = getPackageManager()
						.queryIntentActivities(mainIntent, 0);
				String activityClassName = "";
				for (int i = 0; i < mApps.size(); i++) {
					ApiHelper.logDebug("CheckNewService",
							mApps.get(i).activityInfo.packageName);
					if (mApps.get(i).activityInfo.packageName.equals(packageId)) {
						activityClassName = mApps.get(i).activityInfo.name;
						break;
					}
				}
				// When a launcher activity was found it is started explicitly by package and class
				// name; otherwise the item is loaded as content through ContentLoadTask2.
				if (!activityClassName.equals("")) {
					Intent intentSeconed = new Intent();
					intentSeconed.setClassName(packageId, activityClassName);
					startActivity(intentSeconed);
				} else {
					new ContentLoadTask2(this, _actionItem, "", -1,
							innerItem, mainView, layoutParams).execute();
				}
				break;
			case 15:
				Intent intent2 = new Intent(BaseActivity.this,
						PaylistActivity.class);
				Bundle bundle2 = new Bundle();
				bundle2.putSerializable("ActionItem", _actionItem);
				intent2.putExtras(bundle2);
				startActivity(intent2);
				break;
			// WeShop 详情
			case 202:
				if (!finished) {
					weShopItemInfo = (WeShopItemInfo) getIntent()
							.getSerializableExtra("WeShopItemInfo");
					WeShopDetailPageView weShopDetailPageView = new WeShopDetailPageView(
							BaseActivity.this);
					weShopDetailPageView.setLayoutParams(layoutParams);
					weShopDetailPageView.bind(this, _actionItem,
							weShopItemInfo);
					mainView.addView(weShopDetailPageView);
				} else {
					new DetailOpenTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			// WeShop 列表
			case 203:
				if (!finished) {
					ListResult listInfo = (ListResult) getIntent()
							.getSerializableExtra("ListInfo");
					CListView listView = new CListView(BaseActivity.this);
					listView.setLayoutParams(layoutParams);
					listView.bind(this, _actionItem, listInfo);
					mainView.addView(listView);
				} else {
					new ListLoadAndOpenTask(this, _actionItem, "", -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			// For 211 and 213 nothing is built when finished is true, so mainView stays empty.
			case 211:
			case 213:
				if (!finished) {
					boolean isModify = getIntent().getBooleanExtra("IsModify",
							false);
					boolean isFirst = getIntent().getBooleanExtra("IsFirst",
							false);
					ReceiverInfo rInfo = (ReceiverInfo) getIntent()
							.getSerializableExtra("ReceiverInfo");
					WeShopReceiverAddressAddView wsView = new WeShopReceiverAddressAddView(
							this);
					wsView.setLayoutParams(layoutParams);
					wsView.bind(this, isModify, isFirst, rInfo);

					mainView.addView(wsView);
				}
				break;
			case 210:
				if (!finished) {
					ReceiverListResult rsInfo = (ReceiverListResult) getIntent()
							.getSerializableExtra("ReceiverInfo");
					WeShopReceiverAddressMgtView WSAMView = new WeShopReceiverAddressMgtView(
							this);
					WSAMView.setLayoutParams(layoutParams);
					WSAMView.bind(this, rsInfo);

					mainView.addView(WSAMView);
				} else {
					new ReceiverAddressMgtTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			case 220:
			case 222:
				if (!finished) {
					CommentPage _Info = (CommentPage) getIntent()
							.getSerializableExtra("Comment");
					WeShopCommentListView commentListView = new WeShopCommentListView(
							BaseActivity.this);
					commentListView.setLayoutParams(layoutParams);
					commentListView.bind(this, _actionItem, _Info);
					mainView.addView(commentListView);
				} else {
					new LoadCommentsTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			case 230:
				if (!finished) {
					OrderConfirmInfo orderInfo = (OrderConfirmInfo) getIntent()
							.getSerializableExtra("WsOrderInfo");
					WeShopOrderSubmitView osView = new WeShopOrderSubmitView(
							this);
					osView.setLayoutParams(layoutParams);
					osView.bindOrder(this, orderInfo);
					mainView.addView(osView);
				} else {
					new OrderConfirmTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			case 232:
				if (!finished) {

					OrderListInfo _order = (OrderListInfo) getIntent()
							.getSerializableExtra("Order");
					// Both strings are read through getSerializableExtra and cast; a missing extra
					// gives null.
					String hintStr = (String) getIntent().getSerializableExtra(
							"hintStr");
					String actionParam = (String) getIntent()
							.getSerializableExtra("ActionParam");
					WeShopMyOrderView weShopMyOrderView = new WeShopMyOrderView(
							BaseActivity.this);
					weShopMyOrderView.setLayoutParams(layoutParams);
					weShopMyOrderView.bind(this, _order, hintStr, actionParam);
					mainView.addView(weShopMyOrderView);
				} else {
					new MyOrderTask(this, _actionItem, -1, innerItem, mainView,
							layoutParams).execute();
				}
				break;
			case 233:
				if (!finished) {
					LogisticResult _logisticInfo = (LogisticResult) getIntent()
							.getSerializableExtra("LogisticInfo");

					WeShopLogisticView weShopLogisticView = new WeShopLogisticView(
							BaseActivity.this);
					weShopLogisticView.setLayoutParams(layoutParams);
					weShopLogisticView.bind(this, _logisticInfo);
					mainView.addView(weShopLogisticView);
				} else {
					new LogisticTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;

			case 234:
				if (!finished) {
					WeShopEvaluationView weShopEvaluationView = new WeShopEvaluationView(
							BaseActivity.this);
					weShopEvaluationView.setLayoutParams(layoutParams);
					weShopEvaluationView.bind(this, _actionItem,
							_actionItem.actionParam);
					mainView.addView(weShopEvaluationView);
				}
				break;
			case 238:
				if (!finished) {
					OrderDetailInfo orderDetailInfo = (OrderDetailInfo) getIntent()
							.getSerializableExtra("OrderDetailInfo");
					WeShopOrderDetailPage weShopOrderDtailPage = new WeShopOrderDetailPage(
							BaseActivity.this);
					weShopOrderDtailPage.setLayoutParams(layoutParams);
					weShopOrderDtailPage.bind(this, orderDetailInfo);
					mainView.addView(weShopOrderDtailPage);
				} else {
					new OrderDetailTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			case 241:
				if (!finished) {
					LastMsgInfo msgInfo = (LastMsgInfo) getIntent()
							.getSerializableExtra("LastMsgItemInfo");
					WeShopMessageLastListView weShopMessageLastListView = new WeShopMessageLastListView(
							BaseActivity.this);
					weShopMessageLastListView.setLayoutParams(layoutParams);
					weShopMessageLastListView.bind(this, msgInfo);
					mainView.addView(weShopMessageLastListView);
				} else {
					new LastMessageTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			case 240:
			case 244:
			case 245:
				if (!finished) {
					MessageInfo msgInfo = (MessageInfo) getIntent()
							.getSerializableExtra("Message");
					WeShopMessageHistroyListView weShopMessageHistroyListView = new WeShopMessageHistroyListView(
							BaseActivity.this);
					weShopMessageHistroyListView.setLayoutParams(layoutParams);
					weShopMessageHistroyListView.bind(this, msgInfo,
							_actionItem);
					mainView.addView(weShopMessageHistroyListView);
				} else {
					new MessageHistoryTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			case 250:
				if (!finished) {
					ShopCartData weShopCartInfo = (ShopCartData) getIntent()
							.getSerializableExtra("ShopCartListInfo");
					WeShopCartView weShopCArtView = new WeShopCartView(
							BaseActivity.this);
					weShopCArtView.setLayoutParams(layoutParams);
					weShopCArtView.bind(this, weShopCartInfo);
					mainView.addView(weShopCArtView);
				} else {
					new ShopCartTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			case 260:
				if (!finished) {
					UserInfoResult info = (UserInfoResult) getIntent()
							.getSerializableExtra("UserInfo");
					String plusValue = (String) getIntent()
							.getSerializableExtra("PlusParams");
					WeShopUserInfoView weShopUserInfoView = new WeShopUserInfoView(
							BaseActivity.this);
					weShopUserInfoView.setLayoutParams(layoutParams);
					weShopUserInfoView.bind(this, info, plusValue);
					mainView.addView(weShopUserInfoView);
				} else {
					new OpenUserInfoTask(this, _actionItem, null, -1,
							innerItem, mainView, layoutParams).execute();
				}
				break;
			case 261:
				if (!finished) {
					listInfo = (ListResult) getIntent().getSerializableExtra(
							"ListInfo");
					CListView listView = new CListView(BaseActivity.this);
					listView.setLayoutParams(layoutParams);
					listView.bind(this, _actionItem, listInfo);
					mainView.addView(listView);
				} else {
					new ListInfoTask(this, _actionItem, -1,
							innerItem, mainView, layoutParams).execute();
				}
				break;
			case 200008: {
				if (!finished) {
					WsOrderCartConfirmInfo listInfo = (WsOrderCartConfirmInfo) getIntent()
							.getSerializableExtra("WsOrderCartConfirmInfo");
					WeShopOrderCartView listView = new WeShopOrderCartView(
							BaseActivity.this);
					listView.setLayoutParams(layoutParams);
					listView.bind(this, listInfo);
					mainView.addView(listView);
				} else {
					new OrderCartTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
			}
				break;
			case 262: {
				if (!finished) {
					PageResult result = (PageResult) getIntent()
							.getSerializableExtra("FriendDynamicList");
					WeShopFriendDynamicView ddView = new WeShopFriendDynamicView(
							BaseActivity.this);
					ddView.setLayoutParams(layoutParams);
					ddView.bind(this, result);
					mainView.addView(ddView);
				} else {
					new RequestTask(this, _actionItem, -1, innerItem, mainView,
							layoutParams).execute();
				}
			}
				break;
			case 271: {
				if (!finished) {
					CouponListResult couponList = (CouponListResult) getIntent()
							.getSerializableExtra("useCouponList");
					MListView couponListView = new MListView(
							BaseActivity.this);
					couponListView.setLayoutParams(layoutParams);
					couponListView.bind(this, _actionItem, couponList);
					mainView.addView(couponListView);
				} else {
					new CouponListTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
			}
				break;
			case 280: {
				if (!finished) {
					ShopListInfo listInfo = (ShopListInfo) getIntent()
							.getSerializableExtra("ShopList");
					ArrayList districtList = (ArrayList) getIntent()
							.getSerializableExtra("DistrictList");
					WeShopAroundView listView = new WeShopAroundView(
							BaseActivity.this);
					listView.setLayoutParams(layoutParams);
					listView.bind(this, districtList, _actionItem, listInfo);

					mainView.addView(listView);
				} else {
					new AroundListTask(this, _actionItem, -1, 1, innerItem,
							mainView, layoutParams).execute();
				}
			}
				break;
			case 281: {
				if (!finished) {
					ShopAroundInfo listInfo = (ShopAroundInfo) getIntent()
							.getSerializableExtra("AroundShopDetail");
					WeShopAroundDetailView wsAView = new WeShopAroundDetailView(
							BaseActivity.this);
					wsAView.setLayoutParams(layoutParams);
					wsAView.bind(this, listInfo);
					mainView.addView(wsAView);
				} else {
					new AroundDetailTask(this, _actionItem, -1, 0, innerItem,
							mainView, layoutParams).execute();
				}
			}
				break;
			// The cases from 200001 to 200005 ignore finished and always build their view from the
			// intent.
			case 200001: {

				WeShopLoginView loginView = new WeShopLoginView(
						BaseActivity.this);
				loginView.setLayoutParams(layoutParams);
				loginView.bind(this);
				mainView.addView(loginView);
			}
				break;
			case 200002: {
				PictureWallInfo pictureInfo = (PictureWallInfo) getIntent()
						.getSerializableExtra("Pictures");
				WeShopPictureWallView myView = new WeShopPictureWallView(
						BaseActivity.this);
				myView.setLayoutParams(layoutParams);
				myView.bindPictures(this, pictureInfo);
				mainView.addView(myView);
			}
				break;
			case 200003: {
				// toUID is -1 and "buyok" is false when the extras are absent.
				long toUID = getIntent().getLongExtra("toUID", -1l);
				boolean islive = getIntent().getBooleanExtra("buyok", false);
				WeShopFinishView finishView = new WeShopFinishView(
						BaseActivity.this);
				finishView.setLayoutParams(layoutParams);
				finishView.bind(this, toUID, islive);
				mainView.addView(finishView);
			}
				break;
			case 200004: {
				ReceiverInfo info = (ReceiverInfo) getIntent()
						.getSerializableExtra("ReceiverInfo");
				WeShopReceiverAddressDetailView clView = new WeShopReceiverAddressDetailView(
						BaseActivity.this);
				clView.setLayoutParams(layoutParams);
				clView.bind(this, info);
				mainView.addView(clView);
			}
				break;
			case 200005: {
				// This reads through getExtras(), so the intent has to carry extras, unlike the
				// getSerializableExtra calls elsewhere, which return null for a missing key.
				CityListResult cityListInfo = (CityListResult) getIntent()
						.getExtras().getSerializable("cityListInfo");
				final int level = getIntent().getIntExtra("level", 0);
				// A missing list is replaced by an empty one, so the view always receives a
				// non-null list.
				ArrayList preCity = getIntent()
						.getParcelableArrayListExtra("preCity");
				if (preCity == null)
					preCity = new ArrayList();

				WeShopSelectCityView myWeShopSelectCityView = new WeShopSelectCityView(
						BaseActivity.this);
				myWeShopSelectCityView.setLayoutParams(layoutParams);
				myWeShopSelectCityView.bind(this, cityListInfo, level, preCity);
				mainView.addView(myWeShopSelectCityView);
			}
				break;
			// Like 200007 below, this builds its view only when finished is false and starts no
			// task otherwise.
			case 200006: {
				if (!finished) {
					ArrayList selectedAlbumItems = getIntent()
							.getParcelableArrayListExtra("SelectedPics");
					WeShopAlbumCoverView wsAView = new WeShopAlbumCoverView(
							BaseActivity.this);
					wsAView.setLayoutParams(layoutParams);
					wsAView.bind(this, selectedAlbumItems);
					mainView.addView(wsAView);
				}
				break;
			}
			case 200007: {
				if (!finished) {
					AlbumItem cover = (AlbumItem) getIntent()
							.getSerializableExtra("CoverInfo");
					ArrayList selectedAlbumItems = getIntent()
							.getParcelableArrayListExtra("SelectedPics");
					WeShopAlbumView wsAView = new WeShopAlbumView(
							BaseActivity.this);
					wsAView.setLayoutParams(layoutParams);
					wsAView.bind(this, cover, selectedAlbumItems);
					mainView.addView(wsAView);
				}
				break;
			}
			case 200009: {
				if (!finished) {
					PageResult homeInfo = (PageResult) getIntent()
							.getSerializableExtra("HomePage");
					WeShopPersonalCenterView wsAView = new WeShopPersonalCenterView(
							BaseActivity.this);
					wsAView.setLayoutParams(layoutParams);
					wsAView.bind(this, _actionItem, homeInfo);
					mainView.addView(wsAView);
				} else {
					new PersonalCenterTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			}
			case 200010: {
				if (!finished) {
					ShopHomeIndex shop = (ShopHomeIndex) getIntent()
							.getSerializableExtra("ShopHomeIndex");
					WeShopShopHomeView wsAView = new WeShopShopHomeView(
							BaseActivity.this);
					wsAView.setLayoutParams(layoutParams);
					wsAView.bind(this, _actionItem, shop);
					mainView.addView(wsAView);
				} else {
					new ShopHomeTask(this, _actionItem, -1, innerItem,
							mainView, layoutParams).execute();
				}
				break;
			}
			// Unknown action types leave mainView empty after the removeAllViews call at the top.
			default:
				break;

			}
		}
	}

	/**
	 * The title is parsed as HTML; a null title leaves the current text in place, while the menu
	 * adapter is replaced in either case.
	 */
	@SuppressWarnings("deprecation")
	public final void setTitleAndAdapter(String title, ArrayList items) {

		if (title != null)
			this.titleView.setText(Html.fromHtml(title));

		menuBar.setlistAdapter(this, items, null);
	}

	/**
	 * Same as setTitleAndAdapter, using the list's title and its actions as the menu items.
	 */
	public final void applyListInfo(ListResult listInfo) {
		this.titleView.setText(Html.fromHtml(listInfo.title));
		menuBar.setlistAdapter(this, listInfo.actions, null);

	}

	public final void applyHtmlInfo(ContentData htmlInfo) {
		this.titleView.setText(Html.fromHtml(htmlInfo.title));
		menuBar.setlistAdapter(this, htmlInfo.items, null);
	}

	/**
	 * Each lifecycle hook below forwards to at most one registered listener; a setter replaces the
	 * previous one, and passing null turns the forwarding off.
	 */
	private StateSaver saveStateListener;

	public final void setSaveStateListener(StateSaver saveStateListener) {
		this.saveStateListener = saveStateListener;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Called before super, so the listener writes into the same bundle the framework then
		// saves.
		if (this.saveStateListener != null) {
			this.saveStateListener.saveState(outState);
		}
		super.onSaveInstanceState(outState);
	}

	private MapRestoreHandler restoreStateListener;

	public final void setRestoreStateListener(
			MapRestoreHandler restoreStateListener) {
		this.restoreStateListener = restoreStateListener;
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// The listener gets the bundle before the framework restores the view state from it.
		if (this.restoreStateListener != null) {
			this.restoreStateListener.restoreState(savedInstanceState);
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	private MapPauseHandler pauseListener;

	public final void setPauseListener(MapPauseHandler pauseListener) {
		this.pauseListener = pauseListener;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.pauseListener != null) {
			this.pauseListener.pauseMap();
		}

		// The analytics type string chooses the backend: "1" ends an NdAnalytics session, "2"
		// pauses ApiHelper stats, and any other value records nothing. onResume mirrors this.
		if (this.getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (this.getString(R.string.AnalyticsType).equals("2"))
			ApiHelper.onPauseStats(this);
	}

	private ContentInfoRefreshListener resumeListener;

	public final void setResumeListener(
			ContentInfoRefreshListener resumeListener) {
		this.resumeListener = resumeListener;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.resumeListener != null) {
			this.resumeListener.refresh();
		}

		if (this.getString(R.string.AnalyticsType).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (this.getString(R.string.AnalyticsType).equals("2"))
			ApiHelper.onResumeStats(this);
	}

	private ShakeController stopListener;

	public final void setStopListener(ShakeController stopListener) {
		this.stopListener = stopListener;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Notifies the stop listener after the activity has stopped.
		if (this.stopListener != null) {
			this.stopListener.shake();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	private Cancellable destroyListener;

	public final void setDestroyListener(Cancellable destroyListener) {
		this.destroyListener = destroyListener;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The image loader is cleared before the registered listener is cancelled.
		this.imageLoader.clear();

		if (this.destroyListener != null) {

			this.destroyListener.cancel();
		}
	}

	private ContentMenuHolder menuListener;

	public final void setMenuListener(ContentMenuHolder menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (this.menuListener != null) {
			this.menuListener.applyMenu(menu);
		}
		return super.onCreateOptionsMenu(menu);
	}

	private ActionCallback activityResultListener;

	public final void setActivityResultListener(
			ActionCallback activityResultListener) {
		this.activityResultListener = activityResultListener;
	}

	/**
	 * Public, so other classes can read the callback directly as well as through the setter.
	 */
	public MyOrderListCallback backListener;

	public final void setBackListener(MyOrderListCallback backListener) {
		this.backListener = backListener;
	}

	private ActivityResultCallback resultListener;

	public final void setResultListener(
			ActivityResultCallback resultListener) {
		this.resultListener = resultListener;
	}

	/**
	 * Only request code 60234 gets built-in handling. Result 2 runs the action callback, 101 shows
	 * a bind-error dialog, 1 and 100 finish, 6 finishes with result 2, 7 brings main forward, and
	 * 8 restarts it with "RELOAD". Whatever the codes, resultListener then receives every result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 60234: {
			switch (resultCode) {
			case 2:
				if (this.activityResultListener != null) {
					this.activityResultListener.call();
				}
				break;
			case 101:
			{
				new AlertDialog.Builder(this)
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.binderror)
						.setNeutralButton(R.string.close,
								new DismissClickListener(this)).show();
			}
				break;
			case 1:
				finish();
				break;
			case 100:
				finish();
				break;
			case 6:
				// Passing 2 up means a parent BaseActivity that started this one with 60234 runs
				// its own activityResultListener in turn, so a chain of screens can report one
				// completion.
				setResult(2);
				finish();
				break;
			case 7:
			{
				Intent intent = new Intent(this, main.class);

				// CLEAR_TOP closes the activities above main, and SINGLE_TOP then hands the intent
				// to the existing main instance instead of creating a new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

				startActivity(intent);
			}
				break;
			case 8:
			{

				Intent intent = new Intent(this, main.class);

				// Without SINGLE_TOP, a main activity with the standard launch mode is finished
				// and created again, and the new instance receives the "RELOAD" extra.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				intent.putExtra("RELOAD", true);

				startActivity(intent);
			}
				break;
			default:
				break;
			}

			break;
		}
		default:
			break;
		}
		if (this.resultListener != null) {
			this.resultListener.onResult(requestCode, resultCode, data);
		}
	}

	// 刷新菜单
	public final void refreshMenu() {
		this.menuBar.refresh();
	}

	/**
	 * A String argument picks this overload over Activity.setTitle(CharSequence); it writes to the
	 * custom title view, not to the window title.
	 */
	public final void setTitle(String newTitle) {
		this.titleView.setText(newTitle);
	}

	private KeyPressCallback keyListener;

	public final void setKeyListener(KeyPressCallback keyListener) {
		this.keyListener = keyListener;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press counts, not auto-repeats. With the main layout shifted, Back
		// is consumed: a right shift is animated back and a left shift is left as it is. The key
		// listener and the default Back handling are then skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			LayoutParams mainParams = (LayoutParams) mainLayout
					.getLayoutParams();
			if (mainParams.leftMargin != 0) {
				if (mainParams.leftMargin > 0) {
					// The current margin and -30 are the same arguments used for a release that did
					// not reach the full width, so Back closes the panel the same way.
					new ProgressAnimTask(this).execute(
							Math.abs(mainParams.leftMargin), -30);
				}
				return true;
			}
		}
		// Every other key, and Back when the layout sits at margin 0, goes to the key listener
		// first and then to the default handling, which finishes the activity on Back.
		if (keyListener != null) {
			keyListener.onKey(keyCode);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Moves both layouts right by xOffset, or left when it is negative; the right margin shrinks
	 * by the same amount, so the main layout keeps its width. With a panel 240 wide at -240,
	 * slideBy(100) gives the main layout leftMargin 100 and the panel -140, so the panel's right
	 * edge meets the main layout's left edge at 100.
	 */
	private void slideBy(int xOffset) {
		LayoutParams params = (LayoutParams) mainLayout.getLayoutParams();
		params.leftMargin += xOffset;
		params.rightMargin -= xOffset;
		mainLayout.setLayoutParams(params);
		params = (LayoutParams) leftLayout.getLayoutParams();
		params.leftMargin += xOffset;
		leftLayout.setLayoutParams(params);
	}

	/**
	 * Static entry points that let other classes move the layouts and change the lock without
	 * access to the private members.
	 */
	public static void slideActivity(BaseActivity obj, int offset) {
		obj.slideBy(offset);
	}

	/**
	 * Returns the value it stored, so a caller can set the lock and test it in one expression.
	 */
	public static boolean setScrollLocked(BaseActivity obj, boolean locked) {
		obj.scrollLocked = locked;
		return locked;
	}

	private BackPressCallback exitListener;

	public final void setExitListener(BackPressCallback exitListener) {
		this.exitListener = exitListener;
	}

	/**
	 * Every event is passed on to gestureDetector, and its result is returned; onDown returns
	 * true, so this listener keeps receiving the rest of each gesture.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		touchedView = v;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (this.scrolled && !this.scrollLocked) {

				LayoutParams params = (LayoutParams) mainLayout
						.getLayoutParams();
				// Only a right shift is settled on release. Take a panel 240 wide: at margin 240
				// or more the task gets (0, 30), the exit listener runs, and the activity
				// finishes. At margin 150 the task gets (150, -30) instead, the same arguments
				// Back uses.
				if (params.leftMargin > 0) {
					if (!this.scrollLocked) {
						if (Math.abs(params.leftMargin) >= this.leftLayout
								.getLayoutParams().width) {

							new ProgressAnimTask(this)
									.execute(this.leftLayout.getLayoutParams().width
											- Math.abs(params.leftMargin), 30);
							if (this.exitListener != null) {
								this.exitListener.onBack();
							}
							finish();
						} else {

							new ProgressAnimTask(this).execute(
									Math.abs(params.leftMargin), -30);
						}
					}
				}
			}
		}
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Each gesture starts fresh: the offset and flag are cleared, and the direction is taken from
	 * where the main layout sits at touch-down.
	 */
	public boolean onDown(MotionEvent e) {
		this.scrolled = false;
		this.scrollOffset = 0;
		this.scrollDirection = 0;
		LayoutParams params;
		params = (LayoutParams) mainLayout.getLayoutParams();
		if (params.leftMargin > 0) {

			this.scrollDirection = 1;
		} else if (params.leftMargin < 0) {
			this.scrollDirection = -1;
		}
		return true;
	}

	/**
	 * Flings are ignored, so only slow drags through onScroll move the layouts.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	/**
	 * Required by the listener interface; long press is disabled in onCreate, so the detector does
	 * not call this.
	 */
	public void onLongPress(MotionEvent e) {

	}

	/**
	 * distanceX is the previous x minus the current x, so a drag to the right gives negative
	 * values. Each call adds it to the running offset and then shifts the layouts by the whole
	 * negated total rather than by this step alone. The clamps keep the main layout's leftMargin
	 * between 0 and the panel width when the drag starts inside that range.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (this.scrollLocked) {
			return false;
		}
		this.scrolled = true;

		LayoutParams params = (LayoutParams) mainLayout.getLayoutParams();
		LayoutParams leftparams = (LayoutParams) leftLayout.getLayoutParams();
		// A single step wider than the whole panel is dropped as a jump rather than a drag.
		if (Math.abs(distanceX) > leftparams.width) {
			return false;
		}
		// The compound assignment truncates the float toward zero: an offset of 0 plus -10.7
		// becomes -10.
		this.scrollOffset += distanceX;
		// For a leftward drag, the offset is capped at the current right shift, so the layout
		// stops at margin 0; at margin 60 the offset cannot go above 60.
		if (this.scrollOffset > 0) {
			int max = 0;
			if (params.leftMargin > 0) {
				max = params.leftMargin;
			}
			if (this.scrollOffset >= max) {
				this.scrollOffset = max;
			}
		} else if (this.scrollOffset < 0) {
			int max = 0;
			// For a rightward drag, the offset is capped at the room left before the margin
			// reaches the panel width. With width 240 and margin 30 the offset cannot go below
			// -210, so after slideBy the margin is at most 240.
			if (params.leftMargin >= 0) {
				max = leftparams.width - Math.abs(params.leftMargin);
				// When the touch began with the layout shifted left, a rightward drag is ignored
				// once the layout is at or right of margin 0.
				if (this.scrollDirection < 0) {
					return false;
				}
			}
			if (this.scrollOffset <= -max) {
				this.scrollOffset = -max;
			}
		}
		if (this.scrollOffset != 0) {
			slideBy(-this.scrollOffset);
		}
		return false;
	}

	public void onShowPress(MotionEvent e) {

	}

	/**
	 * Both branches return true, so every single tap is reported as consumed whichever view was
	 * touched.
	 */
	public boolean onSingleTapUp(MotionEvent e) {
		if (touchedView == mainLayout) {

			return true;
		} else {
			return true;
		}
	}
}
