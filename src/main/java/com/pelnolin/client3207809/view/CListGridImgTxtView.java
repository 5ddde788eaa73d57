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
import unnamed.ApiResult;
import unnamed.GridDataLoader;
import unnamed.GridDataUpdater;
import unnamed.GridDialogItemListener;
import unnamed.GridLoadCallback;
import unnamed.GridRefreshCallback;
import unnamed.GridScrollLoader;
import unnamed.LabelAdapter;
import unnamed.ListResult;
import unnamed.LoadingDialog;

/**
 * The picture-and-text grid (type 1, UIControl 3): two columns of items with picture, title
 * and price; a picture can drill down to its sub-list; labels on top; paging on scroll.
 */
public class CListGridImgTxtView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem request;
	private ListResult content;
	private GridView gridView;
	private ArrayList feedItems = new ArrayList();
	private ArrayList listItems = new ArrayList();
	private ArrayList labels = new ArrayList();
	private GridDataLoader loader;
	private LoadingDialog loadingDialog;
	private Handler handler = new Handler();
	private int columnWidth;
	private int imageSize;
	private int page = 1;
	private int lastFirstVisible;
	private int selectedIndex;
	private int mode;
	private boolean cached;
	private boolean loading;
	private boolean refresh;
	private boolean firstLoad = true;
	private GridView labelGrid;

	public CListGridImgTxtView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ListResult listResult) {
		this.activity = activity;
		this.request = actionItem.copy();
		this.content = listResult;
		this.cached = actionItem.cacheTime > 0;
		LayoutInflater.from(activity).inflate(R.layout.clist_grid_imgtxt, this);
		this.gridView = (GridView) findViewById(R.id.gridview);
		this.labelGrid = (GridView) findViewById(R.id.labelGrid);
		this.columnWidth = (activity.screenWidth - 12) / 2;
		this.imageSize = this.columnWidth - 10;
		this.loadingDialog = LoadingDialog.show(activity);
		this.loader = new GridDataLoader(this);
		this.gridView.setOnScrollListener(new GridScrollLoader(this));
		activity.setResumeListener(new GridLoadCallback(this));
		activity.setActivityResultListener(new GridRefreshCallback(this));
		this.labels = listResult.actions;
		if (this.labels.size() > 0) {
			this.labelGrid.setNumColumns(this.labels.size());
			this.labelGrid.setAdapter(new LabelAdapter(this, this.labels));
			this.labelGrid.setVisibility(View.VISIBLE);
		}
		this.refresh = true;
		postUpdate(this);
	}

	/** Shows the loaded content (from any thread). */
	public static void postUpdate(CListGridImgTxtView view) {
		view.handler.post(new GridDataUpdater(view));
	}

	public static Context getContext(CListGridImgTxtView view) {
		return view.activity;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		return view.content.pageCount;
	}

	public static void nextPage(CListGridImgTxtView view) {
		view.page++;
	}

	public static void updatePageInfo(CListGridImgTxtView view, int total) {
		view.activity.setTitleAndAdapter(view.content.title, view.content.actions);
	}

	public final void showEmpty(int total) {
		this.activity.setTitleAndAdapter(this.content.title, this.content.actions);
	}

	/** Loads the first page again (menu refresh or a page opened from here reports back). */
	public static void reload(CListGridImgTxtView view) {
		view.page = 1;
		view.refresh = true;
		view.loadingDialog.show();
		new Thread(view.loader).start();
	}

	public static void setSelectedAction(CListGridImgTxtView view, ActionItem label) {
		view.selectedIndex = view.labels.indexOf(label);
		view.request = label.copy();
	}

	/** Shows the selected label's list. */
	public static void refresh(CListGridImgTxtView view) {
		((BaseAdapter) view.labelGrid.getAdapter()).notifyDataSetChanged();
		reload(view);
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
				.setItems(choices, new GridDialogItemListener(this, info, activity, choices)).show();
	}

	public static BaseActivity getActivity(CListGridImgTxtView view) {
		return view.activity;
	}

	public static ActionItem getRequestKey(CListGridImgTxtView view) {
		return view.request;
	}

	public static ActionItem getPendingRequest(CListGridImgTxtView view) {
		return view.request;
	}

	public static ListResult getContent(CListGridImgTxtView view) {
		return view.content;
	}

	public static void setContent(CListGridImgTxtView view, ListResult value) {
		view.content = value;
	}

	public static GridView getGridView(CListGridImgTxtView view) {
		return view.gridView;
	}

	public static ArrayList getFeedItems(CListGridImgTxtView view) {
		return view.feedItems;
	}

	public static ArrayList getListItems(CListGridImgTxtView view) {
		return view.listItems;
	}

	public static ArrayList getImageList(CListGridImgTxtView view) {
		return view.listItems;
	}

	public static GridDataLoader getLoader(CListGridImgTxtView view) {
		return view.loader;
	}

	public static GridDataLoader getLoadRunnable(CListGridImgTxtView view) {
		return view.loader;
	}

	public static LoadingDialog getLoadingDialog(CListGridImgTxtView view) {
		return view.loadingDialog;
	}

	public static LoadingDialog getProgressDialog(CListGridImgTxtView view) {
		return view.loadingDialog;
	}

	public static Handler getHandler(CListGridImgTxtView view) {
		return view.handler;
	}

	public static int getColumnWidth(CListGridImgTxtView view) {
		return view.columnWidth;
	}

	public static int getImageSize(CListGridImgTxtView view) {
		return view.imageSize;
	}

	public static int getPage(CListGridImgTxtView view) {
		return view.page;
	}

	public static int getLastFirstVisible(CListGridImgTxtView view) {
		return view.lastFirstVisible;
	}

	public static void setLastFirstVisible(CListGridImgTxtView view, int value) {
		view.lastFirstVisible = value;
	}

	public static int getSelectedIndex(CListGridImgTxtView view) {
		return view.selectedIndex;
	}

	public static void setMode(CListGridImgTxtView view, int value) {
		view.mode = value;
	}

	public static boolean getRequestOptions(CListGridImgTxtView view) {
		return view.cached;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static void setLoading(CListGridImgTxtView view, boolean value) {
		view.loading = value;
	}

	public static boolean isRefresh(CListGridImgTxtView view) {
		return view.refresh;
	}

	public static void setRefresh(CListGridImgTxtView view, boolean value) {
		view.refresh = value;
	}

	public static void setFirstLoad(CListGridImgTxtView view, boolean value) {
		view.firstLoad = value;
	}
}
