package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.FeedItem;
import unnamed.GalleryDialogClickListener;
import unnamed.GalleryFetchTask;
import unnamed.GalleryItemClickListener2;
import unnamed.GalleryItemEntity;
import unnamed.GalleryResultUpdater;
import unnamed.GalleryRefreshListener;
import unnamed.GalleryReloadListener;
import unnamed.GallerySelectionListener;
import unnamed.LabelListAdapter;
import unnamed.ListResult;
import unnamed.LoadingDialog;
import unnamed.ShopItemEntity;

/**
 * The gallery list (type 1, UIControl 2): the list's items as a horizontal gallery of pictures,
 * with the result's labels on top; the next page loads when the last picture is reached.
 */
public class CListGalleryView extends LinearLayout {
	private BaseActivity host;
	private ActionItem request;
	private Gallery gallery;
	private ArrayList<FeedItem> items = new ArrayList<FeedItem>();
	private ArrayList listItems = new ArrayList();
	private ArrayList labels = new ArrayList();
	private GalleryFetchTask loadTask;
	private LoadingDialog loadingDialog;
	private LoadingDialog progressDialog;
	private ListResult result;
	private int imageWidth;
	private int imageHeight;
	private int itemWidth;
	private int itemHeight;
	private int page = 1;
	private int pageCount;
	private int selectedIndex;
	private boolean cached;
	private boolean loading;
	private boolean refresh;
	private boolean firstLoad = true;
	public Handler handler = new Handler();
	private GridView labelGrid;
	private TextView totalText;

	public CListGalleryView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ListResult listResult) {
		this.host = activity;
		this.request = actionItem;
		this.result = listResult;
		this.cached = actionItem.cacheTime > 0;
		LayoutInflater.from(activity).inflate(R.layout.clist_gallery, this);
		this.gallery = (Gallery) findViewById(R.id.gallery);
		this.labelGrid = (GridView) findViewById(R.id.labelGrid);
		this.totalText = (TextView) findViewById(R.id.totalText);
		this.imageWidth = activity.screenWidth * 2 / 3;
		this.imageHeight = this.imageWidth * 4 / 3;
		this.itemWidth = this.imageWidth;
		this.itemHeight = this.imageHeight;
		this.progressDialog = LoadingDialog.show(activity);
		this.loadTask = new GalleryFetchTask(this);
		this.gallery.setOnItemClickListener(new GalleryItemClickListener2(this));
		this.gallery.setOnItemSelectedListener(new GallerySelectionListener(this, listResult));
		activity.setResumeListener(new GalleryReloadListener(this));
		activity.setActivityResultListener(new GalleryRefreshListener(this));
		this.labels = listResult.actions;
		if (this.labels.size() > 0) {
			this.labelGrid.setNumColumns(this.labels.size());
			this.labelGrid.setAdapter(new LabelListAdapter(this, this.labels));
			this.labelGrid.setVisibility(View.VISIBLE);
		}
		this.refresh = true;
		onResultLoaded(this);
	}

	/** Shows the loaded result (from any thread). */
	public static void onResultLoaded(CListGalleryView view) {
		view.pageCount = view.result.pageCount;
		view.handler.post(new GalleryResultUpdater(view));
	}

	/** Puts a loading entry at the end while the next page loads. */
	public static void addLoadingItem(CListGalleryView view) {
		if (view.items.size() > 0)
			view.items.add(new ShopItemEntity());
		else
			view.listItems.add(new GalleryItemEntity());
		((BaseAdapter) view.gallery.getAdapter()).notifyDataSetChanged();
		view.page++;
	}

	public static void setTotal(CListGalleryView view, int total) {
		view.totalText.setText(String.valueOf(total));
	}

	public final void showEmpty(int total) {
		this.totalText.setText(String.valueOf(total));
	}

	/** Loads the first page again with the loading dialog. */
	public static void refresh(CListGalleryView view) {
		view.page = 1;
		view.refresh = true;
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}

	public static void setSelectedLabel(CListGalleryView view, ActionItem label) {
		view.selectedIndex = view.labels.indexOf(label);
		view.request = label;
	}

	/** Shows the selected label's list. */
	public static void reload(CListGalleryView view) {
		((BaseAdapter) view.labelGrid.getAdapter()).notifyDataSetChanged();
		refresh(view);
	}

	public static BaseActivity getHost(CListGalleryView view) {
		return view.host;
	}

	public static BaseActivity getActivity(CListGalleryView view) {
		return view.host;
	}

	public static ActionItem getRequest(CListGalleryView view) {
		return view.request;
	}

	public static ActionItem getMerchantId(CListGalleryView view) {
		return view.request;
	}

	public static Gallery getGallery(CListGalleryView view) {
		return view.gallery;
	}

	public static ArrayList<FeedItem> getItems(CListGalleryView view) {
		return view.items;
	}

	public static ArrayList getListItems(CListGalleryView view) {
		return view.listItems;
	}

	public static ArrayList getGalleryItems(CListGalleryView view) {
		return view.listItems;
	}

	public static GalleryFetchTask getLoadTask(CListGalleryView view) {
		return view.loadTask;
	}

	public static GalleryFetchTask getLoader(CListGalleryView view) {
		return view.loadTask;
	}

	public static LoadingDialog getLoadingDialog(CListGalleryView view) {
		return view.loadingDialog;
	}

	public static void setLoadingDialog(CListGalleryView view, LoadingDialog value) {
		view.loadingDialog = value;
	}

	public static LoadingDialog getProgressDialog(CListGalleryView view) {
		return view.progressDialog;
	}

	public static ListResult getResult(CListGalleryView view) {
		return view.result;
	}

	public static void setResult(CListGalleryView view, ListResult value) {
		view.result = value;
	}

	public static int getImageWidth(CListGalleryView view) {
		return view.imageWidth;
	}

	public static int getImageHeight(CListGalleryView view) {
		return view.imageHeight;
	}

	public static int getItemWidth(CListGalleryView view) {
		return view.itemWidth;
	}

	public static int getItemHeight(CListGalleryView view) {
		return view.itemHeight;
	}

	public static int getPage(CListGalleryView view) {
		return view.page;
	}

	public static void setPage(CListGalleryView view, int value) {
		view.page = value;
	}

	public static int getPageCount(CListGalleryView view) {
		return view.pageCount;
	}

	public static int getSelectedIndex(CListGalleryView view) {
		return view.selectedIndex;
	}

	public static boolean getFilter(CListGalleryView view) {
		return view.cached;
	}

	public static boolean isLoading(CListGalleryView view) {
		return view.loading;
	}

	public static void setLoading(CListGalleryView view, boolean value) {
		view.loading = value;
	}

	public static boolean isRefresh(CListGalleryView view) {
		return view.refresh;
	}

	public static void setRefresh(CListGalleryView view, boolean value) {
		view.refresh = value;
	}

	public static void setFirstLoad(CListGalleryView view, boolean value) {
		view.firstLoad = value;
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void showError(BaseActivity activity, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(activity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(activity).setTitle(info.message)
				.setItems(choices, new GalleryDialogClickListener(this, info, activity, choices)).show();
	}

}
