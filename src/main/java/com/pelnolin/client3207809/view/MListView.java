package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.XListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CouponListResult;
import unnamed.FeedLoader;
import unnamed.MListAdapter;
import unnamed.MListPageLoader;
import unnamed.MListUpdateTask;
import unnamed.MListViewRefresher;
import unnamed.MListViewReloader;
import unnamed.XListRefreshCallback;

/**
 * The goods list of a coupon (type 271): the goods the coupon applies to, with pull to refresh
 * and load more; a row opens the goods item's action.
 */
public class MListView extends LinearLayout implements XListRefreshCallback, FeedLoader {
	private BaseActivity activity;
	private ActionItem module;
	private CouponListResult result;
	private XListView listView;
	private MListAdapter adapter;
	private ArrayList items = new ArrayList();
	private Handler handler = new Handler();
	private int currentPage = 1;
	private int pageCount = 1;
	public MListView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, CouponListResult couponList) {
		this.activity = activity;
		this.module = actionItem;
		this.result = couponList;
		LayoutInflater.from(activity).inflate(R.layout.mlist_view, this);
		this.listView = (XListView) findViewById(R.id.listview);
		this.listView.setPullLoadEnable(true);
		this.listView.setXListViewListener(this);
		if (couponList.pageInfo != null)
			this.pageCount = couponList.pageInfo.pageCount;
		this.listView.noMoreData = this.currentPage >= this.pageCount;
		activity.setTitleAndAdapter(actionItem.actionName, null);
		onDataLoaded(this);
	}

	public final void onRefresh() {
		this.currentPage = 1;
		this.handler.post(new MListViewRefresher(this));
	}

	public final void onLoadMore() {
		if (this.currentPage >= this.pageCount) {
			this.listView.stopLoadMore();
			return;
		}
		this.currentPage++;
		this.handler.post(new MListViewReloader(this));
	}

	/** Loads the current page in the background. */
	public static void startLoading(MListView view) {
		new Thread(new MListPageLoader(view)).start();
	}

	/** Shows the loaded page (from any thread). */
	public static void onDataLoaded(final MListView view) {
		view.handler.post(new MListUpdateTask(view));
		view.handler.post(new Runnable() {
			public void run() {
				view.listView.stopRefresh();
				view.listView.stopLoadMore();
			}
		});
	}

	public static FeedLoader getFeedLoader(MListView view) {
		return view;
	}

	public static BaseActivity getActivity(MListView view) {
		return view.activity;
	}

	public static ActionItem getModule(MListView view) {
		return view.module;
	}

	public static CouponListResult getResult(MListView view) {
		return view.result;
	}

	public static void setResult(MListView view, CouponListResult value) {
		view.result = value;
	}

	public static XListView getListView(MListView view) {
		return view.listView;
	}

	public static MListAdapter getAdapter(MListView view) {
		return view.adapter;
	}

	public static void setListAdapter(MListView view, MListAdapter value) {
		view.adapter = value;
	}

	public static ArrayList getItems(MListView view) {
		return view.items;
	}

	public static void setItems(MListView view, ArrayList value) {
		view.items = value;
	}

	public static Handler getHandler(MListView view) {
		return view.handler;
	}

	public static int getCurrentPage(MListView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(MListView view, int value) {
		view.currentPage = value;
	}

	public static int getPageCount(MListView view) {
		return view.pageCount;
	}

	public static void setPageCount(MListView view, int value) {
		view.pageCount = value;
	}
}
