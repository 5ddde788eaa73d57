/*
 * Shows one user's shop profile page: a header with avatar, nickname, follow and fan counts, and a
 * follow toggle, above a single paged list that switches between four tabs. bind must run first;
 * it fills the header, shows the first shop page, and starts loading the "liked" tab. Tab clicks,
 * pull-to-refresh and load-more change the page counters and start background fetch runnables
 * built with this view. Those runnables, and other helpers in another package, read and write the
 * view's private state only through the public static accessors at the end. The loading flag
 * decides whether a fetch shows the loading dialog.
 */
package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.component.MyScrollViewTo;
import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.ActionItem;
import unnamed.ApiHelper;
import unnamed.DensityUtil;
import unnamed.DynamicFeedAdapter;
import unnamed.DynamicItemMedia;
import unnamed.DualValueHolder;
import unnamed.FetchDefaultRunnable;
import unnamed.FetchKid2Runnable;
import unnamed.FetchKid3Runnable;
import unnamed.FetchKid4Runnable;
import unnamed.FollowUserRunnable;
import unnamed.UnfollowUserRunnable;
import unnamed.LoadingDialog;
import unnamed.MessageHistoryTask;
import unnamed.PageResult;
import unnamed.PersonalCenterRefreshRunnable;
import unnamed.ProductListAdapter;
import unnamed.RefreshRunnable;
import unnamed.ResultRefreshListener2;
import unnamed.SlideTouchListener;
import unnamed.UserInfo;
import unnamed.XListRefreshCallback;

/**
 * Serves as its own click listener for the tab bar, follow and message buttons, and as the list's
 * pull callback, so every user action comes back into onClick, onRefresh or onLoadMore.
 */
public class WeShopPersonalCenterView extends LinearLayout implements View.OnClickListener, XListRefreshCallback {
	private LinearLayout followLayout;
	private LinearLayout leaveMsgLayout;
	private RelativeLayout shopLayout;
	private RelativeLayout likeLayout;
	private RelativeLayout shareProductLayout;
	private RelativeLayout commentLayout;
	private View hintView;
	private TextView followText;
	private ImageView followIcon;
	private TextView concernCountView;
	private TextView fansCountView;
	private TextView nickNameView;
	private RoundImageView avatarView;
	private ImageView avatarImage;
	private BaseActivity activity;
	private XListView productListView;
	private ProgressBar progressBar;
	private LinearLayout emptyLayout;
	private AnimationSet followAnimation;
	private LoadingDialog loadingDialog;
	private SimpleDateFormat dateFormat;
	private Date currentDate;
	private UserInfo userInfo;
	/**
	 * Last page result kept for each tab. shopInfo starts as the details passed to bind; the other
	 * three stay null until set through their setters.
	 */
	private PageResult shopInfo;
	private PageResult likeInfo;
	private PageResult shareInfo;
	private PageResult commentInfo;
	private MyScrollViewTo scrollView;
	/**
	 * Shop and like tabs use two-per-row product adapters, while share and comment tabs use feed
	 * adapters; the list swaps between these four on each tab change.
	 */
	private ProductListAdapter shopAdapter, likeAdapter;
	private DynamicFeedAdapter shareAdapter, commentAdapter;
	private int screenWidth;
	private int currentTab = 1;// 1喜欢，2全部产品，3分享，4评论
	/**
	 * Label shown as the list's refresh time until onLoad replaces it with a timestamp.
	 */
	private String refreshTime = "刚刚";

	/**
	 * Each tab keeps its own current page and page count, both starting at 1; when page equals
	 * page count the list is marked as having no more data.
	 */
	private int shopPage = 1;
	private int shopPageCount = 1;
	private int likePage = 1;
	private int likePageCount = 1;
	private int sharePage = 1;
	private int sharePageCount = 1;
	private int commentPage = 1;
	private int commentPageCount = 1;

	/**
	 * When true, the load methods skip showing the loading dialog; onRefresh and refreshCurrentTab
	 * set it before loading.
	 */
	private boolean loading = false;
	/**
	 * Created on the thread that builds the view, so the delayed runnables posted through it run
	 * on that thread.
	 */
	private Handler handler = new Handler();

	private ActionItem request;
	private boolean following = false;
	/**
	 * Pixel x position where the tab indicator was last left, used as the start of the next slide
	 * animation.
	 */
	private float tabOffset = 0;
	private ArrayList shopItems = new ArrayList();

	private ArrayList likeItems = new ArrayList();
	private ArrayList shareItems = new ArrayList();
	private ArrayList commentItems = new ArrayList();
	/**
	 * Shop items grouped two per row for the product adapter; followRows is the same kind of list
	 * for the like tab, written through setLikeRows.
	 */
	private ArrayList shopRows = new ArrayList();
	private ArrayList followRows = new ArrayList();

	/**
	 * Only inflates the layout; every child field stays null until bind runs.
	 */
	public WeShopPersonalCenterView(Context context) {
		super(context);
		inflate(context, R.layout.personal_center, this);
	}

	/**
	 * @Title: bind
	 * @Description: 绑定数据
	 */
	public final void bind(BaseActivity activity, ActionItem request, PageResult details) {
		// The shop items arrive with the page details, so the shop tab can be shown without a
		// fetch.
		shopInfo = details;
		shopItems = details.shopItems;
		this.activity = activity;
		userInfo = shopInfo.userInfo;
		this.request = request;
		screenWidth = this.activity.screenWidth;
		scrollView = findViewById(R.id.scrollview);
		// The dialog is shown here, and each load method shows it again unless loading is set.
		loadingDialog = LoadingDialog.show(this.activity);
		productListView = findViewById(R.id.product_listview);
		// Only load-more is enabled on the list; pull-to-refresh at the list level is turned off.
		productListView.setPullLoadEnable(true);
		productListView.setPullRefreshEnable(false);
		productListView.setXListViewListener(this);
		productListView.setRefreshTime(refreshTime);
		progressBar = findViewById(R.id.ProgressBar);// 加载进度
		avatarImage = findViewById(R.id.imageview);
		nickNameView = findViewById(R.id.nickName);
		avatarView = findViewById(R.id.avatar);
		concernCountView = findViewById(R.id.concern_count);
		fansCountView = findViewById(R.id.fans_count);
		leaveMsgLayout = findViewById(R.id.leave_msg_layout);
		followLayout = findViewById(R.id.follow_layout);
		followText = findViewById(R.id.follow_tv);
		followIcon = findViewById(R.id.follow_iv);

		hintView = findViewById(R.id.hint_view);
		shopLayout = findViewById(R.id.shop_layout);
		likeLayout = findViewById(R.id.like_layout);
		shareProductLayout = findViewById(R.id.share_product_layout);
		commentLayout = findViewById(R.id.comment_layout);
		emptyLayout = findViewById(R.id.isEmpty);

		leaveMsgLayout = findViewById(R.id.leave_msg_layout);

		shopLayout.setOnClickListener(this);
		likeLayout.setOnClickListener(this);
		shareProductLayout.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		followLayout.setOnClickListener(this);
		leaveMsgLayout.setOnClickListener(this);
		// The follow button is shown only when MyApplication.analyticsReady is true at bind time.
		if (MyApplication.analyticsReady)
			followLayout.setVisibility(View.VISIBLE);
		else
			followLayout.setVisibility(View.GONE);

		// Rotates the follow icon 45 degrees about its centre and keeps it there through
		// fillAfter; the same set is reused for the "already following" state.
		followAnimation = new AnimationSet(true);
		RotateAnimation rotateAnimation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(500);
		followAnimation.addAnimation(rotateAnimation);
		followAnimation.setFillAfter(true);

		RelativeLayout.LayoutParams hintViewLayoutParams = (RelativeLayout.LayoutParams) hintView.getLayoutParams();
		// The indicator spans a quarter of the screen, one slot per tab; with a 1080 px screen it
		// is 270 px wide.
		hintViewLayoutParams.width = screenWidth / 4;
		hintView.setLayoutParams(hintViewLayoutParams);
		if (userInfo.following) {
			followText.setText(this.activity.getResources().getString(R.string.shopremovefollow));
			followIcon.startAnimation(followAnimation);
		} else
			followText.setText(this.activity.getResources().getString(R.string.following) + "TA");

		if (userInfo.nickName != null && !userInfo.nickName.equals("")) {
			nickNameView.setText(userInfo.nickName);
		}

		concernCountView.setText(this.activity.getResources().getString(R.string.following) + " " + userInfo.followCount);
		fansCountView.setText(this.activity.getResources().getString(R.string.followers) + " " + userInfo.fansCount);
		if (userInfo.avatarUrl != null && !userInfo.avatarUrl.equals("")) {
			this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, userInfo.avatarUrl, DensityUtil.dpToPx(this.activity, 70)), avatarView, DensityUtil.dpToPx(this.activity, 70), DensityUtil.dpToPx(this.activity, 70), null, 0);
		}

		// With no shop items no adapter is made, so shopAdapter stays null; the shop tab click
		// then shows the empty layout instead.
		if (shopItems.size() > 0) {
			shopRows = groupIntoRows(shopItems);
			shopAdapter = new ProductListAdapter(this, this.activity, shopRows);
			productListView.setAdapter(shopAdapter);
			shopPage = shopInfo.pageInfo.page;
			shopPageCount = shopInfo.pageInfo.pageCount;
			// For example, page 3 of 3 marks the list as finished, so load-more stops asking for
			// more.
			if (shopPage == shopPageCount)
				productListView.noMoreData = true;
			else
				productListView.noMoreData = false;
		}

		scrollView.smoothScrollTo(0, 20);
		// The touch listener and result listener are both built with this view, so scroll gestures
		// and results from other screens come back to it.
		scrollView.setOnTouchListener(new SlideTouchListener(this));
        this.activity.setResultListener(new ResultRefreshListener2(this));
		this.activity.setTitleAndAdapter(details.title, null);

		// The liked tab is the default (currentTab starts at 1), so its first page is fetched at
		// once.
		loadLikeItems();
	}

	/**
	 * @Title: groupIntoRows
	 * @Description: 产品分组
	 */
	private ArrayList groupIntoRows(ArrayList products2) {
		// Pairs items in order, one row each; for 5 items rowCount is 5/2+1 = 3, giving rows
		// (0,1), (2,3) and (4,null). For 4 items it gives (0,1) and (2,3). Null or empty input
		// returns an empty list.
		ArrayList rows = new ArrayList();
		if (products2 != null && products2.size() > 0) {
			if (products2.size() % 2 == 0) {
				int rowCount = products2.size() / 2;
				for (int i = 0; i < rowCount; i++) {
					DynamicItemMedia product1 = (DynamicItemMedia) products2.get(i * 2);
					DynamicItemMedia product2 = (DynamicItemMedia) products2.get(i * 2 + 1);
					DualValueHolder row = new DualValueHolder(this);
					row.first = product1;
					row.second = product2;
					rows.add(row);
				}
			} else {
				int rowCount = products2.size() / 2 + 1;
				for (int i = 0; i < rowCount; i++) {
					DynamicItemMedia product1 = (DynamicItemMedia) products2.get(i * 2);
					DynamicItemMedia product2 = null;
					// The last row of an odd-sized list has only a first item, so its second slot
					// stays null.
					if (i == rowCount - 1)
						;
					else {
						product2 = (DynamicItemMedia) products2.get(i * 2 + 1);
					}
					DualValueHolder row = new DualValueHolder(this);
					row.first = product1;
					row.second = product2;
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/**
	 * @Title: loadShopItems
	 * @Description: 加载商品
	 */
	private void loadShopItems() {
		// Each load method shows the dialog unless a refresh is in progress, then fetches on a new
		// thread; the runnable reads the tab's page counter through the accessors, so the counter
		// must be set before the call.
		if (!loading)
			loadingDialog.show();
		new Thread(new FetchDefaultRunnable(this)).start();
	}

	/**
	 * @Title: loadLikeItems
	 * @Description: 加载喜欢列表
	 */
	private void loadLikeItems() {
		if (!loading)
			loadingDialog.show();
		new Thread(new FetchKid2Runnable(this)).start();
	}

	/**
	 * 晒图分享
	 */
	private void loadShareItems() {
		if (!loading)
			loadingDialog.show();
		new Thread(new FetchKid4Runnable(this)).start();
	}

	private void loadCommentItems() {
		if (!loading)
			loadingDialog.show();
		new Thread(new FetchKid3Runnable(this)).start();
	}

	/**
	 * @Title: onLoadMore
	 * @Description: 加载更多
	 */
	@Override
	public final void onLoadMore() {
		// Moves to the next page of the current tab only while page is below page count; on the
		// last page nothing is fetched.
		switch (currentTab) {
		case 1:// 喜欢的宝贝
			if (likePage < likePageCount) {
				likePage++;
				loadLikeItems();
			}
			break;
		case 2:// 所有商品
			if (shopPage < shopPageCount) {
				shopPage++;
				loadShopItems();
			}
			break;
		case 3:// 晒图分享
			if (sharePage < sharePageCount) {
				sharePage++;
				loadShareItems();
			}
			break;
		case 4:// 最近评论
			if (commentPage < commentPageCount) {
				commentPage++;
				loadCommentItems();
			}
			break;
		}
		// Posted after two seconds whether or not a page was requested, so the load-more indicator
		// is still cleared on the last page.
		handler.postDelayed(new RefreshRunnable(this), 2000);
	}

	/**
	 * 响应拉下刷新事件
	 */
	@Override
	public final void onRefresh() {
		// Set before the fetch so the load method skips the dialog during a pull refresh.
		loading = true;
		switch (currentTab) {
		case 1:// 喜欢的宝贝
			likePage = 1;
			loadLikeItems();
			break;
		case 2:// 所有商品
			shopPage = 1;
			loadShopItems();
			break;
		case 3:// 晒图分享
			sharePage = 1;
			loadShareItems();
			break;
		case 4:// 最近评论
			commentPage = 1;
			loadCommentItems();
			break;
		}
		// The same reset as refreshCurrentTab, but the delayed callback here is
		// PersonalCenterRefreshRunnable rather than RefreshRunnable.
		handler.postDelayed(new PersonalCenterRefreshRunnable(this), 2000);
	}

	/**
	 * 重新加载当前标签页的第一页
	 */
	public static void refreshCurrentTab(WeShopPersonalCenterView view) {
		// Static form of onRefresh for helpers holding the view: sets loading, resets the current
		// tab to page 1 and refetches it.
		view.loading = true;
		switch (view.currentTab) {
		case 1:// 喜欢的宝贝
			view.likePage = 1;
			view.loadLikeItems();
			break;
		case 2:// 所有商品
			view.shopPage = 1;
			view.loadShopItems();
			break;
		case 3:// 晒图分享
			view.sharePage = 1;
			view.loadShareItems();
			break;
		case 4:// 最近评论
			view.commentPage = 1;
			view.loadCommentItems();
			break;
		}
		view.handler.postDelayed(new RefreshRunnable(view), 2000);
	}

	/**
	 * 结束刷新和加载，更新刷新时间
	 */
	public static void onLoad(WeShopPersonalCenterView view) {
		// Stops both the refresh and load-more indicators, then stamps the list with the current
		// time in the given pattern.
		view.productListView.stopRefresh();
		view.productListView.stopLoadMore();
		view.dateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     ");
		view.currentDate = new Date(System.currentTimeMillis());
		view.refreshTime = view.dateFormat.format(view.currentDate);
		view.productListView.setRefreshTime(view.refreshTime);
	}

	/**
	 * 调整顶部图片的上边距
	 */
	public static void offsetAvatarImage(WeShopPersonalCenterView view, int offset) {
		// The offset is added to the current top margin, so calls add up; from a margin of 0,
		// offsets of -20 and then 5 leave -15.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.avatarImage.getLayoutParams();
		layoutParams.topMargin += offset;
		view.avatarImage.setLayoutParams(layoutParams);
	}

	/**
	 * @Fields hintViewWidth hintView 滚动的宽
	 */
	@Override
	public void onClick(View v) {
		// Each tab case slides the indicator from tabOffset to the tab's slot, sets currentTab,
		// then shows the tab's adapter, or the empty layout, or starts a first fetch.
		AnimationSet animationSet = new AnimationSet(true);
		TranslateAnimation translateAnimation;
		// Slot width as a float; with a 1080 px screen the tabs sit at 0, 270, 540 and 810 px.
		float hintViewWidth = screenWidth / 4.0f;
		switch (v.getId()) {
		case R.id.shop_layout:// 所有产品
			currentTab = 2;
			translateAnimation = new TranslateAnimation(tabOffset, hintViewWidth, 0, 0);
			animationSet.addAnimation(translateAnimation);
			// fillAfter keeps the indicator at its new slot once the 100 ms slide ends, which is
			// why tabOffset is updated to match.
			animationSet.setFillBefore(false);
			animationSet.setFillAfter(true);
			animationSet.setDuration(100);
			hintView.startAnimation(animationSet);
			tabOffset = hintViewWidth;

			// The shop tab takes its page counters from shopInfo before computing noMoreData, so a
			// shopInfo set through setShopInfo is reflected here.
			if (shopInfo != null && shopInfo.pageInfo != null) {
				shopPage = shopInfo.pageInfo.page;
				shopPageCount = shopInfo.pageInfo.pageCount;
			}
			// Shop items are never fetched from this click; an empty list just shows the empty
			// layout.
			if (shopItems.size() > 0) {
				productListView.setAdapter(shopAdapter);
				if (shopPage == shopPageCount)
					productListView.noMoreData = true;
				else
					productListView.noMoreData = false;
				productListView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				productListView.setVisibility(View.GONE);
			}
			break;
		case R.id.like_layout:// 喜欢的宝贝
			currentTab = 1;
			translateAnimation = new TranslateAnimation(tabOffset, 0, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillBefore(false);
			animationSet.setFillAfter(true);
			animationSet.setDuration(100);
			hintView.startAnimation(animationSet);
			tabOffset = 0;

			if (likeItems.size() != 0) {
				productListView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				productListView.setVisibility(View.GONE);
			}
			// Only when no adapter exists and no items are held is a first fetch started; the
			// empty layout is hidden while it loads.
			if (likeAdapter == null && likeItems.size() == 0) {
				loadLikeItems();
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setAdapter(likeAdapter);
				if (likePage == likePageCount)
					productListView.noMoreData = true;
				else
					productListView.noMoreData = false;
			}
			// Here the counters are copied from likeInfo after noMoreData was computed, so that
			// flag uses the counters as they stood before the copy.
			if (likeInfo != null && likeInfo.pageInfo != null) {
				likePage = likeInfo.pageInfo.page;
				likePageCount = likeInfo.pageInfo.pageCount;
			}
			break;
		case R.id.share_product_layout:// 晒图分享
			currentTab = 3;
			translateAnimation = new TranslateAnimation(tabOffset, hintViewWidth * 2, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillBefore(false);
			animationSet.setFillAfter(true);
			animationSet.setDuration(100);
			hintView.startAnimation(animationSet);
			// The share and comment tabs below follow the same pattern as the like tab, with their
			// own adapter, items and page info.
			tabOffset = hintViewWidth * 2;

			if (shareItems.size() != 0) {
				emptyLayout.setVisibility(View.GONE);
				productListView.setVisibility(View.VISIBLE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				productListView.setVisibility(View.GONE);
			}
			if (shareAdapter == null && shareItems.size() == 0) {
				loadShareItems();
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setAdapter(shareAdapter);
				if (sharePage == sharePageCount)
					productListView.noMoreData = true;
				else
					productListView.noMoreData = false;
			}
			if (shareInfo != null && shareInfo.pageInfo != null) {
				sharePage = shareInfo.pageInfo.page;
				sharePageCount = shareInfo.pageInfo.pageCount;
			}
			break;
		case R.id.comment_layout:// 最近评论
			currentTab = 4;
			translateAnimation = new TranslateAnimation(tabOffset, hintViewWidth * 3, 0, 0);
			animationSet.addAnimation(translateAnimation);
			animationSet.setFillBefore(false);
			animationSet.setFillAfter(true);
			animationSet.setDuration(100);
			hintView.startAnimation(animationSet);
			tabOffset = hintViewWidth * 3;

			if (commentItems.size() != 0) {
				productListView.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			if (commentAdapter == null && commentItems.size() == 0) {
				loadCommentItems();
				emptyLayout.setVisibility(View.GONE);
			} else {
				productListView.setAdapter(commentAdapter);
				if (commentPage == commentPageCount)
					productListView.noMoreData = true;
				else
					productListView.noMoreData = false;
			}
			if (commentInfo != null && commentInfo.pageInfo != null) {
				commentPage = commentInfo.pageInfo.page;
				commentPageCount = commentInfo.pageInfo.pageCount;
			}
			break;
		case R.id.follow_layout:// 关注
			// The icon animates at once and the server call runs on a new thread; the shown code
			// does not change userInfo.following here.
			if (userInfo.following) {// 取消关注
				RotateAnimation rotateAnimation2 = new RotateAnimation(-45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				rotateAnimation2.setDuration(200);
				rotateAnimation2.setFillAfter(true);
				followIcon.startAnimation(rotateAnimation2);
				new Thread(new UnfollowUserRunnable(this)).start();
			} else {
				RotateAnimation rotateAnimation = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				rotateAnimation.setDuration(200);
				rotateAnimation.setFillAfter(true);
				followIcon.startAnimation(rotateAnimation);
				new Thread(new FollowUserRunnable(this)).start();
			}
			break;
		case R.id.leave_msg_layout:// 私信
			// Opens the message history with an action carrying the other user's id as a toUID
			// parameter.
			ActionItem action = new ActionItem();
			action.actionType = 240;
			action.actionParam = "&toUID=" + userInfo.userId;// 私信对方的id
			new MessageHistoryTask(activity, action, 0, null, null, null).execute();
			break;
		}
	}

	/**
	 * Public static accessors from here on let helpers built with this view read and write its
	 * private fields; several pairs return the same field under different names.
	 */
	public static BaseActivity getActivity(WeShopPersonalCenterView view) {
		return view.activity;
	}

	public static BaseActivity getActivityContext(WeShopPersonalCenterView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopPersonalCenterView view) {
		return view.handler;
	}

	public static Handler getUiHandler(WeShopPersonalCenterView view) {
		return view.handler;
	}

	public static ActionItem getRequest(WeShopPersonalCenterView view) {
		return view.request;
	}

	public static int getScreenWidth(WeShopPersonalCenterView view) {
		return view.screenWidth;
	}

	public static MyScrollViewTo getScrollView(WeShopPersonalCenterView view) {
		return view.scrollView;
	}

	public static ImageView getAvatarImage(WeShopPersonalCenterView view) {
		return view.avatarImage;
	}

	public static ProgressBar getProgressBar(WeShopPersonalCenterView view) {
		return view.progressBar;
	}

	public static LoadingDialog getLoadingDialog(WeShopPersonalCenterView view) {
		return view.loadingDialog;
	}

	public static XListView getProductListView(WeShopPersonalCenterView view) {
		return view.productListView;
	}

	public static LinearLayout getEmptyLayout(WeShopPersonalCenterView view) {
		return view.emptyLayout;
	}

	public static TextView getFansCountView(WeShopPersonalCenterView view) {
		return view.fansCountView;
	}

	public static TextView getFollowerCountView(WeShopPersonalCenterView view) {
		return view.fansCountView;
	}

	public static TextView getFollowText(WeShopPersonalCenterView view) {
		return view.followText;
	}

	public static TextView getFollowTextView(WeShopPersonalCenterView view) {
		return view.followText;
	}

	public static ImageView getFollowAnimView(WeShopPersonalCenterView view) {
		return view.followIcon;
	}

	public static AnimationSet getFollowAnimation(WeShopPersonalCenterView view) {
		return view.followAnimation;
	}

	public static UserInfo getUserInfo(WeShopPersonalCenterView view) {
		return view.userInfo;
	}

	public static UserInfo getFollowInfo(WeShopPersonalCenterView view) {
		return view.userInfo;
	}

	/**
	 * Replacing userInfo does not redraw the header; the shown code reads it only in bind and
	 * onClick.
	 */
	public static void setUserInfo(WeShopPersonalCenterView view, UserInfo value) {
		view.userInfo = value;
	}

	public static boolean isFollowing(WeShopPersonalCenterView view) {
		return view.following;
	}

	public static void setFollowing(WeShopPersonalCenterView view, boolean value) {
		view.following = value;
	}

	public static boolean isLoading(WeShopPersonalCenterView view) {
		return view.loading;
	}

	public static void setLoading(WeShopPersonalCenterView view, boolean value) {
		view.loading = value;
	}

	public static ProductListAdapter getShopAdapter(WeShopPersonalCenterView view) {
		return view.shopAdapter;
	}

	public static ArrayList getShopItems(WeShopPersonalCenterView view) {
		return view.shopItems;
	}

	public static void setShopItems(WeShopPersonalCenterView view, ArrayList value) {
		view.shopItems = value;
	}

	public static int getShopPage(WeShopPersonalCenterView view) {
		return view.shopPage;
	}

	public static void setShopPage(WeShopPersonalCenterView view, int value) {
		view.shopPage = value;
	}

	public static int getShopPageCount(WeShopPersonalCenterView view) {
		return view.shopPageCount;
	}

	public static void setShopPageCount(WeShopPersonalCenterView view, int value) {
		view.shopPageCount = value;
	}

	public static void setShopInfo(WeShopPersonalCenterView view, PageResult value) {
		view.shopInfo = value;
	}

	public static ProductListAdapter getLikeAdapter(WeShopPersonalCenterView view) {
		return view.likeAdapter;
	}

	public static void setLikeAdapter(WeShopPersonalCenterView view, ProductListAdapter value) {
		view.likeAdapter = value;
	}

	public static ArrayList getLikeItems(WeShopPersonalCenterView view) {
		return view.likeItems;
	}

	public static int getLikePage(WeShopPersonalCenterView view) {
		return view.likePage;
	}

	public static void setLikePage(WeShopPersonalCenterView view, int value) {
		view.likePage = value;
	}

	public static int getLikePageCount(WeShopPersonalCenterView view) {
		return view.likePageCount;
	}

	public static void setLikePageCount(WeShopPersonalCenterView view, int value) {
		view.likePageCount = value;
	}

	public static void setLikeInfo(WeShopPersonalCenterView view, PageResult value) {
		view.likeInfo = value;
	}

	public static DynamicFeedAdapter getShareAdapter(WeShopPersonalCenterView view) {
		return view.shareAdapter;
	}

	public static void setShareAdapter(WeShopPersonalCenterView view, DynamicFeedAdapter value) {
		view.shareAdapter = value;
	}

	public static ArrayList getShareItems(WeShopPersonalCenterView view) {
		return view.shareItems;
	}

	public static void setShareItems(WeShopPersonalCenterView view, ArrayList value) {
		view.shareItems = value;
	}

	public static int getSharePage(WeShopPersonalCenterView view) {
		return view.sharePage;
	}

	public static void setSharePage(WeShopPersonalCenterView view, int value) {
		view.sharePage = value;
	}

	public static int getSharePageCount(WeShopPersonalCenterView view) {
		return view.sharePageCount;
	}

	public static void setSharePageCount(WeShopPersonalCenterView view, int value) {
		view.sharePageCount = value;
	}

	public static void setShareInfo(WeShopPersonalCenterView view, PageResult value) {
		view.shareInfo = value;
	}

	public static DynamicFeedAdapter getCommentAdapter(WeShopPersonalCenterView view) {
		return view.commentAdapter;
	}

	public static void setCommentAdapter(WeShopPersonalCenterView view, DynamicFeedAdapter value) {
		view.commentAdapter = value;
	}

	public static ArrayList getCommentItems(WeShopPersonalCenterView view) {
		return view.commentItems;
	}

	public static void setCommentItems(WeShopPersonalCenterView view, ArrayList value) {
		view.commentItems = value;
	}

	public static int getCommentPage(WeShopPersonalCenterView view) {
		return view.commentPage;
	}

	public static void setCommentPage(WeShopPersonalCenterView view, int value) {
		view.commentPage = value;
	}

	public static int getCommentPageCount(WeShopPersonalCenterView view) {
		return view.commentPageCount;
	}

	public static void setCommentPageCount(WeShopPersonalCenterView view, int value) {
		view.commentPageCount = value;
	}

	public static void setCommentInfo(WeShopPersonalCenterView view, PageResult value) {
		view.commentInfo = value;
	}

	public static ArrayList getShopRows(WeShopPersonalCenterView view) {
		return view.shopRows;
	}

	public static void setShopRows(WeShopPersonalCenterView view, ArrayList value) {
		view.shopRows = value;
	}

	public static ArrayList getFollowRows(WeShopPersonalCenterView view) {
		return view.followRows;
	}

	/**
	 * Writes the followRows field, the row list used for the like tab.
	 */
	public static void setLikeRows(WeShopPersonalCenterView view, ArrayList value) {
		view.followRows = value;
	}

	/** Pairs the goods two by two, one row of the list each. */
	public static ArrayList groupRows(WeShopPersonalCenterView view, ArrayList items) {
		// Delegates to groupIntoRows, so helpers can group newly fetched items the same way bind
		// groups the shop items.
		return view.groupIntoRows(items);
	}
}
