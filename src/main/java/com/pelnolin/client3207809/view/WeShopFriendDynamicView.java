package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.XListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.FriendDynamicLoadMoreTask;
import unnamed.FriendDynamicRefreshTask;
import unnamed.FriendDynamicReloadTask;
import unnamed.PageResult;
import unnamed.WeShopFriendDynamicAdapter;
import unnamed.XListRefreshCallback;

/**
 * Friends' timeline (action 262): pull down to refresh, pull up for the next 20.
 */
public class WeShopFriendDynamicView extends LinearLayout implements XListRefreshCallback {
	private BaseActivity activity;
	private XListView listView;
	private WeShopFriendDynamicAdapter adapter;
	private ArrayList items = new ArrayList();
	private LoadMoreState loadMoreState = new LoadMoreState();
	private Handler handler = new Handler();
	private int imageSize;
	private int page = 1;
	private int totalPages = 1;

	public WeShopFriendDynamicView(Context context) {
		super(context);
		inflate(context, R.layout.shop_friend_dynamic, this);
	}

	/** enabled: the last page is shown, nothing more to load. */
	public static final class LoadMoreState {
		public boolean enabled;
	}

	public final void bind(BaseActivity activity, PageResult result) {
		this.activity = activity;
		// Three pictures side by side, with margins.
		imageSize = (activity.screenWidth - DensityUtil.dpToPx(activity, 90)) / 3;
		listView = (XListView) findViewById(R.id.listview);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		page = result.pageInfo.page;
		totalPages = result.pageInfo.pageCount;
		loadMoreState.enabled = page >= totalPages;
		items.addAll(result.items);
		adapter = new WeShopFriendDynamicAdapter(this, activity, items);
		listView.setAdapter(adapter);
		listView.noMoreData = loadMoreState.enabled;
		activity.setTitleAndAdapter(result.title, null);
	}

	@Override
	public final void onRefresh() {
		new Thread(new FriendDynamicRefreshTask(this)).start();
	}

	@Override
	public final void onLoadMore() {
		if (page < totalPages) {
			page++;
			new Thread(new FriendDynamicLoadMoreTask(this)).start();
		} else
			handler.post(new FriendDynamicReloadTask(this));
	}

	public static void finishLoading(WeShopFriendDynamicView view) {
		view.listView.stopRefresh();
		view.listView.stopLoadMore();
		view.listView.noMoreData = view.loadMoreState.enabled;
	}

	public static BaseActivity getActivity(WeShopFriendDynamicView view) {
		return view.activity;
	}

	public static WeShopFriendDynamicAdapter getAdapter(WeShopFriendDynamicView view) {
		return view.adapter;
	}

	public static Handler getHandler(WeShopFriendDynamicView view) {
		return view.handler;
	}

	public static int getImageSize(WeShopFriendDynamicView view) {
		return view.imageSize;
	}

	public static ArrayList getItems(WeShopFriendDynamicView view) {
		return view.items;
	}

	public static void addItems(WeShopFriendDynamicView view, ArrayList items) {
		view.items.addAll(items);
	}

	public static LoadMoreState getLoadMoreState(WeShopFriendDynamicView view) {
		return view.loadMoreState;
	}

	public static int getPage(WeShopFriendDynamicView view) {
		return view.page;
	}

	public static void setPage(WeShopFriendDynamicView view, int page) {
		view.page = page;
	}

	public static int getTotalPages(WeShopFriendDynamicView view) {
		return view.totalPages;
	}

	public static void setTotalPages(WeShopFriendDynamicView view, int pages) {
		view.totalPages = pages;
	}
}
