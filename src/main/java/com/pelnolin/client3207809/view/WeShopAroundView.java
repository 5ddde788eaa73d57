package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AroundFetchRunnable;
import unnamed.AroundItemClickListener;
import unnamed.AroundScrollListener;
import unnamed.AroundUpdateRunnable;
import unnamed.DismissClickListener2;
import unnamed.FeedLoader;
import unnamed.RegionItem;
import unnamed.SearchEditorActionListener;
import unnamed.SearchFocusListener;
import unnamed.SearchTextWatcher;
import unnamed.ShopAroundDistrictAdapter;
import unnamed.ShopAroundListAdapter;
import unnamed.ShopListInfo;
import unnamed.ShopPickClickListener;

/**
 * Shops around me (action 280): a district picker, a keyword search and the shop list, loaded 10
 * a page while scrolling.
 */
public class WeShopAroundView extends LinearLayout {
	private static AlertDialog cityDialog;
	public InputMethodManager inputMethodManager;
	private BaseActivity activity;
	private RequestOptions requestOptions = new RequestOptions();
	private ShopListInfo shopResult;
	private ArrayList shopList = new ArrayList();
	private ArrayList cityList = new ArrayList();
	private RegionItem selectedCity;
	private ShopAroundListAdapter adapter;
	private ScrollHelper scrollHelper = new ScrollHelper();
	private ListView aroundListView;
	private TextView cityTextView;
	private EditText searchEdit;
	private View hintView;
	private View loadingView;
	private Handler handler = new Handler();
	private Runnable loadRunnable = new AroundFetchRunnable(this);
	private String keyword = "";
	private int currentPage = 1;
	private int totalPages = 1;
	private int lastVisible = -1;
	private boolean requesting;

	public WeShopAroundView(Context context) {
		super(context);
		inflate(context, R.layout.shop_around, this);
	}

	public final void bind(BaseActivity activity, ArrayList districts, ActionItem actionItem, ShopListInfo info) {
		this.activity = activity;
		this.cityList = districts == null ? new ArrayList() : districts;
		this.requestOptions.value = actionItem.actionParam;
		this.shopResult = info;
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		aroundListView = (ListView) findViewById(R.id.listview);
		cityTextView = (TextView) findViewById(R.id.around_city);
		searchEdit = (EditText) findViewById(R.id.around_search);
		hintView = findViewById(R.id.around_search_hint);
		loadingView = findViewById(R.id.loading);
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		searchEdit.setOnClickListener(new SearchFocusListener(this));
		aroundListView.setOnItemClickListener(new AroundItemClickListener(this));
		scrollHelper.listener = new AroundScrollListener(this);
		aroundListView.setOnScrollListener(scrollHelper);
		if (cityList.size() > 0) {
			selectedCity = (RegionItem) cityList.get(0);
			cityTextView.setText(selectedCity.name);
		}
		cityTextView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ListView list = new ListView(WeShopAroundView.this.activity);
				list.setAdapter(new ShopAroundDistrictAdapter(WeShopAroundView.this, WeShopAroundView.this.activity, cityList));
				list.setOnItemClickListener(new ShopPickClickListener(WeShopAroundView.this));
				cityDialog = new AlertDialog.Builder(WeShopAroundView.this.activity).setView(list)
						.setNegativeButton(android.R.string.cancel, new DismissClickListener2(WeShopAroundView.this)).show();
			}
		});
		activity.setTitleAndAdapter(null, null);
		shopList.addAll(info.items);
		new AroundUpdateRunnable(this).run();
	}

	/** The list's scroll state, handed to the list adapter as its loader. */
	public static final class ScrollHelper implements FeedLoader, AbsListView.OnScrollListener {
		private int scrollState;
		private AroundScrollListener listener;

		public int getScrollState() {
			return scrollState;
		}

		public void onScrollStateChanged(AbsListView view, int state) {
			scrollState = state;
		}

		public void onScroll(AbsListView view, int first, int visible, int total) {
			if (listener != null)
				listener.onScroll(first, visible, total);
		}
	}

	/** The options of the request: value is the action's ActionParam. */
	public static final class RequestOptions {
		public String value;
	}

	public static AlertDialog getCityDialog() {
		return cityDialog;
	}

	public static BaseActivity getActivity(WeShopAroundView view) {
		return view.activity;
	}

	public static ShopAroundListAdapter getAdapter(WeShopAroundView view) {
		return view.adapter;
	}

	public static void setAdapter(WeShopAroundView view, ShopAroundListAdapter adapter) {
		view.adapter = adapter;
	}

	public static ListView getAroundListView(WeShopAroundView view) {
		return view.aroundListView;
	}

	public static ArrayList getCityList(WeShopAroundView view) {
		return view.cityList;
	}

	public static TextView getCityTextView(WeShopAroundView view) {
		return view.cityTextView;
	}

	public static int getCurrentPage(WeShopAroundView view) {
		return view.currentPage;
	}

	public static void setPage(WeShopAroundView view, int page) {
		view.currentPage = page;
	}

	public static int getTotalPages(WeShopAroundView view) {
		return view.totalPages;
	}

	public static void setTotalPages(WeShopAroundView view, int pages) {
		view.totalPages = pages;
	}

	public static View getHintView(WeShopAroundView view) {
		return view.hintView;
	}

	public static String getKeyword(WeShopAroundView view) {
		return view.keyword;
	}

	public static void setKeyword(WeShopAroundView view, String keyword) {
		view.keyword = keyword;
	}

	public static int getLastVisible(WeShopAroundView view) {
		return view.lastVisible;
	}

	public static void setLastVisible(WeShopAroundView view, int position) {
		view.lastVisible = position;
	}

	public static Runnable getLoadRunnable(WeShopAroundView view) {
		return view.loadRunnable;
	}

	public static RequestOptions getRequestOptions(WeShopAroundView view) {
		return view.requestOptions;
	}

	public static ScrollHelper getScrollHelper(WeShopAroundView view) {
		return view.scrollHelper;
	}

	public static EditText getSearchEdit(WeShopAroundView view) {
		return view.searchEdit;
	}

	public static RegionItem getSelectedCity(WeShopAroundView view) {
		return view.selectedCity;
	}

	public static void setCity(WeShopAroundView view, RegionItem city) {
		view.selectedCity = city;
	}

	public static ArrayList getShopList(WeShopAroundView view) {
		return view.shopList;
	}

	public static ShopListInfo getShopResult(WeShopAroundView view) {
		return view.shopResult;
	}

	public static void setShopAroundInfo(WeShopAroundView view, ShopListInfo info) {
		view.shopResult = info;
	}

	public static boolean isRequesting(WeShopAroundView view) {
		return view.requesting;
	}

	public static void setRequesting(WeShopAroundView view, boolean requesting) {
		view.requesting = requesting;
	}

	/** Shows or hides the loading row under the list. */
	public static void setLoading(WeShopAroundView view, boolean loading) {
		view.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	public static void startLoading(WeShopAroundView view) {
		setLoading(view, true);
	}

	/** Called on the loading thread: shows the new page on the UI thread. */
	public static void onDataLoaded(final WeShopAroundView view) {
		view.handler.post(new Runnable() {
			public void run() {
				setLoading(view, false);
				new AroundUpdateRunnable(view).run();
			}
		});
	}

	public static void showError(WeShopAroundView view, BaseActivity activity, String message) {
		view.requesting = false;
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
