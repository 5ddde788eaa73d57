package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.FeedLoader;
import unnamed.MyOrderActivityResultListener;
import unnamed.MyOrderGoHomeButtonClickListener;
import unnamed.MyOrderGoHomeLinkClickListener;
import unnamed.MyOrderLoadTask;
import unnamed.MyOrderRefreshTask;
import unnamed.MyOrderScrollListener;
import unnamed.OrderAdapter;
import unnamed.OrderListInfo;
import unnamed.MyOrderListCallback;

/**
 * My orders (action 232): the order list of one filter, loaded 20 a page while scrolling.
 */
public class WeShopMyOrderView extends LinearLayout {
	private BaseActivity activity;
	private ListView listView;
	private View footer;
	private OrderAdapter orderAdapter;
	private OrderListInfo result;
	private ArrayList orderList = new ArrayList();
	private MyOrderLoadTask loadTask;
	private String searchKey;
	private int page = 1;
	private int lastPosition = -1;
	private boolean loading;

	public WeShopMyOrderView(Context context) {
		super(context);
		inflate(context, R.layout.shop_myorder, this);
	}

	/**
	 * hintStr is shown when the filter has no orders; actionParam is the filter, kept to reload
	 * the list after an order action.
	 */
	public final void bind(BaseActivity activity, OrderListInfo info, String hintStr, String actionParam) {
		this.activity = activity;
		this.result = info;
		this.searchKey = actionParam;
		listView = (ListView) findViewById(R.id.listview);
		footer = findViewById(R.id.loading);
		loadTask = new MyOrderLoadTask(this);
		final MyOrderScrollListener scrollListener = new MyOrderScrollListener(this);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int state) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				scrollListener.onScroll(first, visible, total);
			}
		});
		if (info.orders.size() == 0) {
			findViewById(R.id.isEmpty).setVisibility(VISIBLE);
			if (hintStr != null)
				((TextView) findViewById(R.id.emptyHint)).setText(hintStr);
			findViewById(R.id.goback).setOnClickListener(new MyOrderGoHomeButtonClickListener(this));
			findViewById(R.id.more).setOnClickListener(new MyOrderGoHomeLinkClickListener(this));
		}
		activity.setResultListener(new MyOrderActivityResultListener(this));
		activity.setBackListener(new MyOrderListCallback(this));
		activity.setTitleAndAdapter(activity.getString(R.string.shop_myorder_title), null);
		new MyOrderRefreshTask(this).run();
	}

	/**
	 * Shows the list reloaded after an order was closed.
	 */
	public void showOrders(OrderListInfo info) {
		if (info == null)
			return;
		result = info;
		page = 1;
		orderList.clear();
		listView.post(new MyOrderRefreshTask(this));
	}

	public static void showOrders(WeShopMyOrderView v) {
		v.listView.post(new MyOrderRefreshTask(v));
	}

	public static void showError(WeShopMyOrderView v, BaseActivity activity, String message) {
		v.footer.setVisibility(GONE);
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, null).show();
	}

	public static BaseActivity getActivity(WeShopMyOrderView v) {
		return v.activity;
	}

	public static View getFooter(WeShopMyOrderView v) {
		return v.footer;
	}

	public static int getLastPosition(WeShopMyOrderView v) {
		return v.lastPosition;
	}

	public static void setLastPosition(WeShopMyOrderView v, int position) {
		v.lastPosition = position;
	}

	/**
	 * The order list carries no list configuration.
	 */
	public static FeedLoader getListConfig(WeShopMyOrderView v) {
		return null;
	}

	public static ListView getListView(WeShopMyOrderView v) {
		return v.listView;
	}

	public static MyOrderLoadTask getLoadTask(WeShopMyOrderView v) {
		return v.loadTask;
	}

	public static OrderAdapter getOrderAdapter(WeShopMyOrderView v) {
		return v.orderAdapter;
	}

	public static void setOrderAdapter(WeShopMyOrderView v, OrderAdapter adapter) {
		v.orderAdapter = adapter;
	}

	public static ArrayList getOrderList(WeShopMyOrderView v) {
		return v.orderList;
	}

	public static OrderListInfo getResult(WeShopMyOrderView v) {
		return v.result;
	}

	public static void setResult(WeShopMyOrderView v, OrderListInfo info) {
		v.result = info;
	}

	public static int getPage(WeShopMyOrderView v) {
		return v.page;
	}

	public static void setPage(WeShopMyOrderView v, int page) {
		v.page = page;
	}

	public static int getTotalPages(WeShopMyOrderView v) {
		return v.result.pageCount;
	}

	public static String getSearchKey(WeShopMyOrderView v) {
		return v.searchKey;
	}

	public static boolean isLoading(WeShopMyOrderView v) {
		return v.loading;
	}

	public static void setLoading(WeShopMyOrderView v, boolean loading) {
		v.loading = loading;
	}

	/**
	 * Marks a load of the next page as running.
	 */
	public static void markLoading(WeShopMyOrderView v) {
		v.loading = true;
		v.page++;
	}
}
