package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.FeedListAdapter2;
import unnamed.FeedLoader;
import unnamed.ItemClickListener6;
import unnamed.LabelListAdapter2;
import unnamed.ListLoadCallback;
import unnamed.ListResult;
import unnamed.ListScrollListener;
import unnamed.ListStateUpdater;
import unnamed.ListUpdateRunnable;
import unnamed.LoadTask;

/**
 * The plain content list (action type 1, and 203/261): rows of feed items or list items, paged
 * 50 at a time as the list scrolls to its end, with the result's actions as labels on top.
 */
public class CListView extends LinearLayout implements FeedLoader {
	public Handler handler = new Handler();
	public View contentView;
	private GridView labelGrid;
	private ActionItem actionItem;
	private BaseActivity activity;
	private ListView listView;
	private View emptyView;
	private View footerView;
	private FeedListAdapter2 feedAdapter;
	private ArrayList feedItems = new ArrayList();
	private ArrayList listItems = new ArrayList();
	private LoadTask loadTask;
	private ListResult result;
	private ArrayList actions;
	private ArrayList labels = new ArrayList();
	private int page = 1;
	private int totalPages;
	private int lastLoadPosition;
	private int selectedLabelIndex;
	private int viewMode;
	private boolean cached;
	private boolean loading;
	private boolean refresh;
	private boolean paging;

	public CListView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ListResult result) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.viewMode = actionItem.uiControl;
		this.cached = actionItem.cacheTime > 0;
		this.contentView = LayoutInflater.from(activity).inflate(R.layout.clist_view, this);
		this.listView = (ListView) findViewById(R.id.listview);
		this.emptyView = findViewById(R.id.emptyLayout);
		this.labelGrid = (GridView) findViewById(R.id.labelGrid);
		this.footerView = findViewById(R.id.listFooter);
		this.loadTask = new LoadTask(this);
		final ListScrollListener scrollListener = new ListScrollListener(this);
		this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				scrollListener.onScroll(first, visible, total);
			}
		});
		activity.setResumeListener(new ListLoadCallback(this));
		activity.setActivityResultListener(new ListStateUpdater(this));
		this.result = result;
		renderResult(this);
	}

	/** Called from the result of a page opened from this list: reloads the first page. */
	public static void setActivity(CListView view, BaseActivity activity) {
		view.activity = activity;
		view.page = 1;
		view.refresh = true;
		new Thread(view.loadTask).start();
	}

	/** Shows the result of a load (from any thread) and counts the pages. */
	public static void renderResult(CListView view) {
		view.totalPages = view.result.pageCount;
		view.handler.post(new ListUpdateRunnable(view));
	}

	/** Counts the next page to load. */
	public static void prepareLoad(CListView view) {
		view.page++;
		view.refresh = false;
	}

	public static void showFooterLoading(CListView view) {
		view.footerView.setVisibility(View.VISIBLE);
	}

	public static void showLoading(CListView view) {
		view.listView.setVisibility(View.VISIBLE);
		view.emptyView.setVisibility(View.GONE);
		view.footerView.setVisibility(View.VISIBLE);
	}

	public static BaseAdapter getAdapter(CListView view) {
		return (BaseAdapter) view.listView.getAdapter();
	}

	public static FeedLoader getInflater(CListView view) {
		return view;
	}

	public static FeedLoader getLoader(CListView view) {
		return view;
	}

	public static void setSelectedLabel(CListView view, ActionItem label) {
		view.selectedLabelIndex = view.labels.indexOf(label);
	}

	/** Opens the selected label's action in place of this list's. */
	public static void refreshLabels(CListView view, BaseActivity activity) {
		((BaseAdapter) view.labelGrid.getAdapter()).notifyDataSetChanged();
		view.actionItem = (ActionItem) view.labels.get(view.selectedLabelIndex);
		view.page = 1;
		view.refresh = true;
		showLoading(view);
		new Thread(view.loadTask).start();
	}

	/** Shows the actions of an empty result as labels above the list. */
	public final void showActions(ArrayList actions) {
		this.actions = actions;
		if (actions == null || actions.size() == 0)
			return;
		this.labels = actions;
		this.labelGrid.setNumColumns(actions.size());
		this.labelGrid.setAdapter(new LabelListAdapter2(this, this.activity, actions));
		this.labelGrid.setVisibility(View.VISIBLE);
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void showResultInfo(BaseActivity activity, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(activity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(activity).setTitle(info.message)
				.setItems(choices, new ItemClickListener6(this, info, activity, choices)).show();
	}

	public static ActionItem getActionItem(CListView view) {
		return view.actionItem;
	}

	public static ActionItem getCurrentAction(CListView view) {
		return view.actionItem;
	}

	public static ActionItem getRequest(CListView view) {
		return view.actionItem;
	}

	public static BaseActivity getActivity(CListView view) {
		return view.activity;
	}

	public static ListView getListView(CListView view) {
		return view.listView;
	}

	public static View getEmptyView(CListView view) {
		return view.emptyView;
	}

	public static View getFooterView(CListView view) {
		return view.footerView;
	}

	public static FeedListAdapter2 getFeedAdapter(CListView view) {
		return view.feedAdapter;
	}

	public static void setFeedAdapter(CListView view, FeedListAdapter2 value) {
		view.feedAdapter = value;
	}

	public static ArrayList getFeedItems(CListView view) {
		return view.feedItems;
	}

	public static ArrayList getListItems(CListView view) {
		return view.listItems;
	}

	public static LoadTask getLoadRunnable(CListView view) {
		return view.loadTask;
	}

	public static LoadTask getLoadTask(CListView view) {
		return view.loadTask;
	}

	public static ListResult getResult(CListView view) {
		return view.result;
	}

	public static void setResult(CListView view, ListResult value) {
		view.result = value;
	}

	public static void setActions(CListView view, ArrayList value) {
		view.actions = value;
	}

	public static int getPage(CListView view) {
		return view.page;
	}

	public static void setPage(CListView view, int value) {
		view.page = value;
	}

	public static int getTotalPages(CListView view) {
		return view.totalPages;
	}

	public static int getLastLoadPosition(CListView view) {
		return view.lastLoadPosition;
	}

	public static void setLastLoadPosition(CListView view, int value) {
		view.lastLoadPosition = value;
	}

	public static int getSelectedLabelIndex(CListView view) {
		return view.selectedLabelIndex;
	}

	public static int getViewMode(CListView view) {
		return view.viewMode;
	}

	public static boolean isCached(CListView view) {
		return view.cached;
	}

	public static boolean isLoading(CListView view) {
		return view.loading;
	}

	public static void setLoading(CListView view, boolean value) {
		view.loading = value;
	}

	public static void setBusy(CListView view, boolean value) {
		view.loading = value;
	}

	public static boolean isRefresh(CListView view) {
		return view.refresh;
	}

	public static void setReload(CListView view, boolean value) {
		view.refresh = value;
	}

	public static void setPaging(CListView view, boolean value) {
		view.paging = value;
	}

	public static Handler getHandler(CListView view) {
		return view.handler;
	}

	/** The rows of the current adapter (feed rows, else list rows). */
	public static ArrayList getItems(CListView view) {
		return view.feedItems.size() > 0 ? view.feedItems : view.listItems;
	}

	/** After an entry was removed on the server: shows its message and reloads the list. */
	public static void refreshList(CListView view, BaseActivity activity, String message) {
		if (message != null && !message.equals(""))
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		setActivity(view, activity);
	}

}
