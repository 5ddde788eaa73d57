package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionItemClickListener3;
import unnamed.ApiResult;
import unnamed.GridContentUpdater;
import unnamed.GridItemHighlighter;
import unnamed.GridQueryTask;
import unnamed.GridRefreshCallback2;
import unnamed.GridReloadCallback;
import unnamed.GridScrollListener;
import unnamed.LabelAdapter2;
import unnamed.ListResult;
import unnamed.LoadingDialog;

/**
 * The picture grid (type 1, UIControl 1): the list's items as a three-column grid of pictures,
 * with the result's labels on top; the next page loads when the grid is scrolled to its end.
 */
public class CListGridView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem request;
	private ListResult content;
	private GridView gridView;
	private ArrayList feedItems = new ArrayList();
	private ArrayList feedListItems = new ArrayList();
	private ArrayList labels = new ArrayList();
	private GridQueryTask loadTask;
	private LoadingDialog progressDialog;
	private Handler uiHandler = new Handler();
	private int cellSize;
	private int pageIndex = 1;
	private int lastScrollPosition;
	private int selectedLabelIndex;
	private boolean cached;
	private boolean loading;
	private boolean resetList;
	private boolean firstLoad = true;
	private GridView labelGrid;

	public CListGridView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ListResult listResult) {
		this.activity = activity;
		this.request = actionItem;
		this.content = listResult;
		this.cached = actionItem.cacheTime > 0;
		LayoutInflater.from(activity).inflate(R.layout.clist_grid, this);
		this.gridView = (GridView) findViewById(R.id.gridview);
		this.labelGrid = (GridView) findViewById(R.id.labelGrid);
		this.cellSize = (activity.screenWidth - 16) / 3;
		this.progressDialog = LoadingDialog.show(activity);
		this.loadTask = new GridQueryTask(this);
		this.gridView.setOnScrollListener(new GridScrollListener(this));
		this.gridView.setOnItemSelectedListener(new GridItemHighlighter(this));
		activity.setResumeListener(new GridRefreshCallback2(this));
		activity.setActivityResultListener(new GridReloadCallback(this));
		this.resetList = true;
		postContentUpdate(this);
	}

	/** Shows the loaded content (from any thread). */
	public static void postContentUpdate(CListGridView view) {
		view.uiHandler.post(new GridContentUpdater(view));
	}

	public static int getPageCount(CListGridView view) {
		return view.content.pageCount;
	}

	public static void nextPage(CListGridView view) {
		view.pageIndex++;
	}

	/** Loads the first page again. */
	public static void reload(CListGridView view) {
		view.pageIndex = 1;
		view.resetList = true;
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}

	/** Shows the labels of the first result above the grid. */
	public final void initLabels(ArrayList labels) {
		if (labels == null || labels.size() == 0)
			return;
		this.labels = labels;
		this.labelGrid.setNumColumns(labels.size());
		this.labelGrid.setAdapter(new LabelAdapter2(this, labels));
		this.labelGrid.setVisibility(View.VISIBLE);
	}

	public static void refreshLabels(CListGridView view, ArrayList labels) {
		if (view.labelGrid.getAdapter() != null)
			((BaseAdapter) view.labelGrid.getAdapter()).notifyDataSetChanged();
	}

	public static void setSelectedLabel(CListGridView view, ActionItem label) {
		view.selectedLabelIndex = view.labels.indexOf(label);
		view.request = label;
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void showResultDialog(BaseActivity activity, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(activity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(activity).setTitle(info.message)
				.setItems(choices, new ActionItemClickListener3(this, info, activity, choices)).show();
	}

	public static BaseActivity getActivity(CListGridView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListGridView view) {
		return view.request;
	}

	public static ListResult getContent(CListGridView view) {
		return view.content;
	}

	public static void setContent(CListGridView view, ListResult value) {
		view.content = value;
	}

	public static GridView getGridView(CListGridView view) {
		return view.gridView;
	}

	public static ArrayList getFeedItems(CListGridView view) {
		return view.feedItems;
	}

	public static ArrayList getFeedListItems(CListGridView view) {
		return view.feedListItems;
	}

	public static GridQueryTask getLoadTask(CListGridView view) {
		return view.loadTask;
	}

	public static LoadingDialog getProgressDialog(CListGridView view) {
		return view.progressDialog;
	}

	public static Handler getUiHandler(CListGridView view) {
		return view.uiHandler;
	}

	public static int getCellSize(CListGridView view) {
		return view.cellSize;
	}

	public static int getPageIndex(CListGridView view) {
		return view.pageIndex;
	}

	public static void setPageIndex(CListGridView view, int value) {
		view.pageIndex = value;
	}

	public static int getLastScrollPosition(CListGridView view) {
		return view.lastScrollPosition;
	}

	public static void setLastScrollPosition(CListGridView view, int value) {
		view.lastScrollPosition = value;
	}

	public static int getSelectedLabelIndex(CListGridView view) {
		return view.selectedLabelIndex;
	}

	public static boolean isCached(CListGridView view) {
		return view.cached;
	}

	public static boolean isLoading(CListGridView view) {
		return view.loading;
	}

	public static void setLoading(CListGridView view, boolean value) {
		view.loading = value;
	}

	public static boolean isResetList(CListGridView view) {
		return view.resetList;
	}

	public static void setResetList(CListGridView view, boolean value) {
		view.resetList = value;
	}

	public static void setFirstLoad(CListGridView view, boolean value) {
		view.firstLoad = value;
	}
}
