package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.XListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ApiHelper;
import unnamed.CategoryPanelView;
import unnamed.DensityUtil;
import unnamed.DismissOnClickListener2;
import unnamed.LoadingDialog;
import unnamed.SearchBoxTouchCollapseListener;
import unnamed.SearchEditorActionListener2;
import unnamed.SearchItemsTask;
import unnamed.SearchResultAdapter;
import unnamed.ShopHomeIndex;
import unnamed.ShowKeyboardTask;
import unnamed.XListRefreshCallback;

/**
 * A shop's home page (200010): the shop, its items two a row, a category panel and a search box;
 * every search goes to WsSearchItems, 20 items a page.
 */
public class WeShopShopHomeView extends RelativeLayout implements XListRefreshCallback, View.OnClickListener {
	private BaseActivity activity;
	private Handler uiHandler = new Handler();
	private ShopHomeIndex shopInfo;
	private LinearLayout contentLayout;
	private XListView itemListView;
	private EditText searchInput;
	private CategoryPanelView categoryPanel;
	private LoadingDialog loadingDialog;
	private SearchResultAdapter itemAdapter;
	private ArrayList loadedItems = new ArrayList();
	private ArrayList displayItems = new ArrayList();
	private long categoryId;
	private String keywords = "";
	private String searchTag = "";
	private String searchKeywords = "";
	private int currentPage = 1;
	private int pageCount;
	private int totalCount;
	private boolean fullReload;
	private boolean newSearch;

	public WeShopShopHomeView(Context context) {
		super(context);
		inflate(context, R.layout.shop_shophome, this);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ShopHomeIndex shop) {
		this.activity = activity;
		this.shopInfo = shop;
		loadingDialog = LoadingDialog.show(activity);
		contentLayout = (LinearLayout) findViewById(R.id.mainLayout);
		itemListView = (XListView) findViewById(R.id.listview);
		itemListView.setPullRefreshEnable(true);
		itemListView.setPullLoadEnable(true);
		itemListView.setXListViewListener(this);
		itemListView.setOnTouchListener(new SearchBoxTouchCollapseListener(this));
		searchInput = (EditText) findViewById(R.id.modulesearch_text);
		searchInput.setFocusable(false);
		searchInput.setOnClickListener(this);
		searchInput.setOnEditorActionListener(new SearchEditorActionListener2(this));
		findViewById(R.id.catall).setOnClickListener(this);
		((TextView) findViewById(R.id.shopName)).setText(shop.name);
		((TextView) findViewById(R.id.desc)).setText(shop.comment);
		int size = DensityUtil.dpToPx(activity, 48);
		activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, shop.picUrl, size, size),
				(ImageView) findViewById(R.id.shopIcon), activity.iconBitmap, size, size, null, 0);
		categoryPanel = new CategoryPanelView(this, activity);
		categoryPanel.showCategories(activity, shop.categories);
		addView(categoryPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		loadedItems.addAll(shop.page.items);
		fullReload = true;
		displayItems = buildDisplayItems(this, loadedItems);
		fullReload = false;
		pageCount = shop.page.paging.pageCount;
		totalCount = shop.page.paging.totalCount;
		itemListView.noMoreData = currentPage >= pageCount;
		itemAdapter = new SearchResultAdapter(this, activity, displayItems);
		itemListView.setAdapter(itemAdapter);
		activity.setTitleAndAdapter(shop.name, null);
	}

	@Override
	public void onClick(View v) {
		if (v == searchInput) {
			setSearchEditing(this, true);
		} else {
			categoryPanel.show();
		}
	}

	/**
	 * Starts a new search: the list is replaced by the first page of the results.
	 */
	public void searchItems(long categoryId, String tag, String keywords) {
		this.categoryId = categoryId;
		searchTag = tag;
		searchKeywords = keywords;
		currentPage = 1;
		loadedItems.clear();
		fullReload = true;
		newSearch = true;
		loadingDialog.show();
		new Thread(new SearchItemsTask(this, categoryId, tag, keywords)).start();
	}

	@Override
	public void onRefresh() {
		refresh(this);
		itemListView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		if (currentPage < pageCount) {
			currentPage++;
			fullReload = false;
			new Thread(new SearchItemsTask(this, categoryId, searchTag, searchKeywords)).start();
		}
		itemListView.stopLoadMore();
	}

	public static void refresh(WeShopShopHomeView v) {
		v.searchItems(v.categoryId, v.searchTag, v.searchKeywords);
	}

	/**
	 * Pairs the items into the rows of the two-column list. After a further page the new rows
	 * follow the ones shown.
	 */
	public static ArrayList buildDisplayItems(WeShopShopHomeView v, List items) {
		ArrayList rows = v.fullReload ? new ArrayList() : new ArrayList(v.displayItems);
		for (int i = 0; i < items.size(); i += 2) {
			ArrayList row = new ArrayList();
			row.add(items.get(i));
			if (i + 1 < items.size())
				row.add(items.get(i + 1));
			rows.add(row);
		}
		return rows;
	}

	/**
	 * Opens the search box for typing, or folds it back.
	 */
	public static void setSearchEditing(WeShopShopHomeView v, boolean editing) {
		if (editing) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.searchInput.getLayoutParams();
			params.width = LayoutParams.MATCH_PARENT;
			v.searchInput.setLayoutParams(params);
			v.searchInput.setFocusableInTouchMode(true);
			v.searchInput.setFocusable(true);
			v.searchInput.requestFocus();
			v.uiHandler.postDelayed(new ShowKeyboardTask(v), 300);
		}
	}

	public static void showMessage(WeShopShopHomeView v, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissOnClickListener2(v)).show();
	}

	public static BaseActivity getBaseActivity(WeShopShopHomeView v) {
		return v.activity;
	}

	public static Handler getUiHandler(WeShopShopHomeView v) {
		return v.uiHandler;
	}

	public static ShopHomeIndex getShopInfo(WeShopShopHomeView v) {
		return v.shopInfo;
	}

	public static LinearLayout getContentLayout(WeShopShopHomeView v) {
		return v.contentLayout;
	}

	public static XListView getItemListView(WeShopShopHomeView v) {
		return v.itemListView;
	}

	public static EditText getSearchInput(WeShopShopHomeView v) {
		return v.searchInput;
	}

	public static CategoryPanelView getCategoryPanel(WeShopShopHomeView v) {
		return v.categoryPanel;
	}

	public static LoadingDialog getLoadingDialog(WeShopShopHomeView v) {
		return v.loadingDialog;
	}

	public static SearchResultAdapter getItemAdapter(WeShopShopHomeView v) {
		return v.itemAdapter;
	}

	public static void setItemAdapter(WeShopShopHomeView v, SearchResultAdapter adapter) {
		v.itemAdapter = adapter;
	}

	public static ArrayList getLoadedItems(WeShopShopHomeView v) {
		return v.loadedItems;
	}

	public static ArrayList getDisplayItems(WeShopShopHomeView v) {
		return v.displayItems;
	}

	public static void setDisplayItems(WeShopShopHomeView v, ArrayList items) {
		v.displayItems = items;
	}

	public static long getCategoryId(WeShopShopHomeView v) {
		return v.categoryId;
	}

	public static void setCategoryId(WeShopShopHomeView v, long id) {
		v.categoryId = id;
	}

	public static String getKeywords(WeShopShopHomeView v) {
		return v.keywords;
	}

	public static void setKeywords(WeShopShopHomeView v, String keywords) {
		v.keywords = keywords;
	}

	public static int getCurrentPage(WeShopShopHomeView v) {
		return v.currentPage;
	}

	public static void setCurrentPage(WeShopShopHomeView v, int page) {
		v.currentPage = page;
	}

	public static int getPageCount(WeShopShopHomeView v) {
		return v.pageCount;
	}

	public static void setPageCount(WeShopShopHomeView v, int count) {
		v.pageCount = count;
	}

	public static void setTotalCount(WeShopShopHomeView v, int count) {
		v.totalCount = count;
	}

	public static boolean isFullReload(WeShopShopHomeView v) {
		return v.fullReload;
	}

	public static void setFullReload(WeShopShopHomeView v, boolean fullReload) {
		v.fullReload = fullReload;
	}

	public static boolean isNewSearch(WeShopShopHomeView v) {
		return v.newSearch;
	}

	public static void setNewSearch(WeShopShopHomeView v, boolean newSearch) {
		v.newSearch = newSearch;
	}
}
