package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.LastMessageLoader;
import unnamed.LastMsgInfo;
import unnamed.MessageHistoryAdapter;
import unnamed.MessageListApplyTask;
import unnamed.MessageListDismissClickListener;
import unnamed.OnActivityResultListener;
import unnamed.OnScrollLoadListener;

/**
 * Latest messages (action 241): one row per contact, 20 a page while scrolling; a row opens the
 * conversation (240).
 */
public class WeShopMessageLastListView extends LinearLayout {
	private BaseActivity activity;
	private LastMsgInfo result;
	private ArrayList summaryList = new ArrayList();
	private MessageHistoryAdapter historyAdapter;
	private LastMessageLoader loader;
	private ListView listView;
	private View loadingView;
	private Handler handler = new Handler();
	private SimpleDateFormat parseDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private SimpleDateFormat displayDateFormat = new SimpleDateFormat("MM-dd HH:mm");
	private int currentPage = 1;
	private int totalPages = 1;
	private boolean loading;

	public WeShopMessageLastListView(Context context) {
		super(context);
		inflate(context, R.layout.shop_message_lastlist, this);
	}

	public final void bind(BaseActivity activity, LastMsgInfo info) {
		this.activity = activity;
		this.result = info;
		listView = (ListView) findViewById(R.id.listview);
		loadingView = findViewById(R.id.loading);
		loader = new LastMessageLoader(this);
		final OnScrollLoadListener scrollListener = new OnScrollLoadListener(this);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int state) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				scrollListener.onScroll(first, visible, total);
			}
		});
		activity.setResultListener(new OnActivityResultListener(this));
		activity.setTitleAndAdapter(activity.getString(R.string.user_message_title), null);
		totalPages = info.hasMore ? currentPage + 1 : currentPage;
		new MessageListApplyTask(this).run();
	}

	public static BaseActivity getActivity(WeShopMessageLastListView view) {
		return view.activity;
	}

	public static Context getContext(WeShopMessageLastListView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopMessageLastListView view) {
		return view.handler;
	}

	public static LastMsgInfo getResult(WeShopMessageLastListView view) {
		return view.result;
	}

	public static void setResult(WeShopMessageLastListView view, LastMsgInfo result) {
		view.result = result;
	}

	public static LastMsgInfo getLastResult(WeShopMessageLastListView view) {
		return view.result;
	}

	public static ArrayList getSummaryList(WeShopMessageLastListView view) {
		return view.summaryList;
	}

	public static ArrayList getMessages(WeShopMessageLastListView view) {
		return view.summaryList;
	}

	public static MessageHistoryAdapter getHistoryAdapter(WeShopMessageLastListView view) {
		return view.historyAdapter;
	}

	public static MessageHistoryAdapter getAdapter(WeShopMessageLastListView view) {
		return view.historyAdapter;
	}

	public static void setHistoryAdapter(WeShopMessageLastListView view, MessageHistoryAdapter adapter) {
		view.historyAdapter = adapter;
	}

	public static LastMessageLoader getLoader(WeShopMessageLastListView view) {
		return view.loader;
	}

	public static ListView getListView(WeShopMessageLastListView view) {
		return view.listView;
	}

	public static View getLoadingView(WeShopMessageLastListView view) {
		return view.loadingView;
	}

	public static SimpleDateFormat getParseDateFormat(WeShopMessageLastListView view) {
		return view.parseDateFormat;
	}

	public static SimpleDateFormat getDisplayDateFormat(WeShopMessageLastListView view) {
		return view.displayDateFormat;
	}

	public static int getCurrentPage(WeShopMessageLastListView view) {
		return view.currentPage;
	}

	public static int getPage(WeShopMessageLastListView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(WeShopMessageLastListView view, int page) {
		view.currentPage = page;
	}

	public static int getTotalPages(WeShopMessageLastListView view) {
		return view.totalPages;
	}

	public static boolean isLoading(WeShopMessageLastListView view) {
		return view.loading;
	}

	public static void setLoading(WeShopMessageLastListView view, boolean loading) {
		view.loading = loading;
	}

	/** Called before the loader runs for the next page. */
	public static void startLoading(WeShopMessageLastListView view) {
		view.loading = true;
		view.currentPage++;
	}

	/** Called on the loading thread with a new result: shows it on the UI thread. */
	public static void updateList(WeShopMessageLastListView view) {
		view.totalPages = view.result.hasMore ? view.currentPage + 1 : view.currentPage;
		view.loading = false;
		view.handler.post(new MessageListApplyTask(view));
	}

	public static void showError(WeShopMessageLastListView view, BaseActivity activity, String message) {
		view.loadingView.setVisibility(View.GONE);
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(android.R.string.ok, new MessageListDismissClickListener(view)).show();
	}
}
