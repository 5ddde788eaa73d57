package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.CListFullHeaderListener;
import unnamed.CListFullLoadListener;
import unnamed.CListFullScrollListener;
import unnamed.ContentLoader;
import unnamed.FeedLoader;
import unnamed.ListItemClickListener;
import unnamed.ListResult;
import unnamed.ListUpdater;

/**
 * The full-width list (type 1, UIControl 4): feed items as large rows (posts with pictures), or
 * promoted list items with sort buttons; pages load as the list reaches its end.
 */
public class CListFullView extends LinearLayout implements FeedLoader {
	public int sortOrder;
	private BaseActivity hostActivity;
	private ActionItem requestPath;
	private ListResult data;
	private ListView listView;
	private View footerView;
	private ArrayList feedItems = new ArrayList();
	private ArrayList feedListItems = new ArrayList();
	private ContentLoader loadRunnable;
	private Handler uiHandler = new Handler();
	private int page = 1;
	private int lastVisibleIndex;
	private boolean requestParams;
	private boolean loading;
	private boolean refreshing;
	private boolean firstLoad = true;
	public CListFullView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ListResult listResult) {
		this.hostActivity = activity;
		this.requestPath = actionItem.copy();
		this.data = listResult;
		this.requestParams = actionItem.cacheTime > 0;
		LayoutInflater.from(activity).inflate(R.layout.clist_full, this);
		this.listView = (ListView) findViewById(R.id.listview);
		this.footerView = findViewById(R.id.listFooter);
		this.loadRunnable = new ContentLoader(this);
		final CListFullScrollListener scrollListener = new CListFullScrollListener(this);
		this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				scrollListener.onScroll(first, visible, total);
			}
		});
		activity.setResumeListener(new CListFullHeaderListener(this));
		activity.setActivityResultListener(new CListFullLoadListener(this));
		activity.applyListInfo(listResult);
		this.refreshing = true;
		onDataLoaded(this);
	}

	/** Shows the loaded data (from any thread). */
	public static void onDataLoaded(CListFullView view) {
		view.uiHandler.post(new ListUpdater(view));
	}

	public static int getPageCount(CListFullView view) {
		return view.data.pageCount;
	}

	public static boolean isLastPage(CListFullView view) {
		return view.page >= view.data.pageCount;
	}

	public static void nextPage(CListFullView view) {
		view.page++;
	}

	/** The rows of the current adapter (feed rows, else promoted rows). */
	public static ArrayList getItems(CListFullView view) {
		return view.feedItems.size() > 0 ? view.feedItems : view.feedListItems;
	}

	public static FeedLoader getFeedLoader(CListFullView view) {
		return view;
	}

	public static FeedLoader getAdapterOptions(CListFullView view) {
		return view;
	}

	public static FeedLoader getPromotedItems(CListFullView view) {
		return view;
	}

	/** Loads the first page again (pull to refresh, or a page opened from here reports back). */
	public static void startRefresh(CListFullView view) {
		view.page = 1;
		view.refreshing = true;
		new Thread(view.loadRunnable).start();
	}

	public static void completeRefresh(CListFullView view) {
		view.refreshing = false;
		view.footerView.setVisibility(View.GONE);
	}

	/** The next load appends a page. */
	public static void prepareLoadMore(CListFullView view) {
		view.refreshing = false;
		view.footerView.setVisibility(View.VISIBLE);
	}

	/** Loads the first page again with the new sort order. */
	public static void resetList(CListFullView view) {
		view.page = 1;
		view.refreshing = true;
		view.footerView.setVisibility(View.VISIBLE);
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void setResult(ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(this.hostActivity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(this.hostActivity).setTitle(info.message)
				.setItems(choices, new ListItemClickListener(this, info, choices)).show();
	}

	public static BaseActivity getHostActivity(CListFullView view) {
		return view.hostActivity;
	}

	public static ActionItem getRequestPath(CListFullView view) {
		return view.requestPath;
	}

	public static CListFullView getQuery(CListFullView view) {
		return view;
	}

	/** The sort the list was last ordered by (sort buttons of promoted rows), sent as SortOrder. */
	public static String getSortParam(CListFullView view) {
		return view.sortOrder > 0 ? "&SortOrder=" + view.sortOrder : "";
	}

	public static ListResult getData(CListFullView view) {
		return view.data;
	}

	public static void setData(CListFullView view, ListResult value) {
		view.data = value;
	}

	public static ListView getListView(CListFullView view) {
		return view.listView;
	}

	public static View getFooterView(CListFullView view) {
		return view.footerView;
	}

	public static ArrayList getFeedItems(CListFullView view) {
		return view.feedItems;
	}

	public static ArrayList getFeedListItems(CListFullView view) {
		return view.feedListItems;
	}

	public static ContentLoader getLoadRunnable(CListFullView view) {
		return view.loadRunnable;
	}

	public static ContentLoader getLoadTask(CListFullView view) {
		return view.loadRunnable;
	}

	public static Handler getUiHandler(CListFullView view) {
		return view.uiHandler;
	}

	public static int getPage(CListFullView view) {
		return view.page;
	}

	public static void setPage(CListFullView view, int value) {
		view.page = value;
	}

	public static int getLastVisibleIndex(CListFullView view) {
		return view.lastVisibleIndex;
	}

	public static void setLastVisibleIndex(CListFullView view, int value) {
		view.lastVisibleIndex = value;
	}

	public static boolean getRequestParams(CListFullView view) {
		return view.requestParams;
	}

	public static boolean isLoading(CListFullView view) {
		return view.loading;
	}

	public static void setLoading(CListFullView view, boolean value) {
		view.loading = value;
	}

	public static void setRefresh(CListFullView view, boolean value) {
		view.refreshing = value;
	}

	public static boolean isRefreshing(CListFullView view) {
		return view.refreshing;
	}

	public static void setRefreshing(CListFullView view, boolean value) {
		view.refreshing = value;
	}

	public static void setFirstLoad(CListFullView view, boolean value) {
		view.firstLoad = value;
	}
}
