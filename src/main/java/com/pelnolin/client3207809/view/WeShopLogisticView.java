package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.LogisticAdapter;
import unnamed.LogisticItemClickListener;
import unnamed.LogisticResult;

/**
 * Logistics tracking (action 233): one tab per package and the traces of the chosen one, newest
 * first.
 */
public class WeShopLogisticView extends LinearLayout {
	private BaseActivity activity;
	private Handler handler = new Handler();
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private LogisticAdapter adapter;
	private List logisticList = new ArrayList();
	private LinearLayout tabContainer;
	private TextView elapsedText;
	private LoadingDialog progressDialog;
	private int lastYear;
	private int lastMonth;
	private int lastDay;

	public WeShopLogisticView(Context context) {
		super(context);
		inflate(context, R.layout.shop_logistic, this);
	}

	/**
	 * Shows the first package; without package tabs the page's own parameters are loaded.
	 */
	public final void bind(BaseActivity activity, LogisticResult info) {
		this.activity = activity;
		tabContainer = (LinearLayout) findViewById(R.id.tabLayout);
		elapsedText = (TextView) findViewById(R.id.time);
		adapter = new LogisticAdapter(this, activity, logisticList);
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);
		progressDialog = LoadingDialog.show(activity);
		activity.setTitleAndAdapter(activity.getString(R.string.shop_logistic_title), null);
		List tabs = info.packages;
		if (tabs == null || tabs.size() == 0) {
			ActionItem item = new ActionItem();
			item.actionParam = activity.actionItem.actionParam;
			tabs = new ArrayList();
			tabs.add(item);
		}
		new LogisticItemClickListener(this, tabs, (ActionItem) tabs.get(0)).onClick(this);
	}

	/**
	 * One tab per package; the flagged one is marked. A single package shows no tabs.
	 */
	public void showTabs(List tabs, LinearLayout container) {
		container.removeAllViews();
		container.setVisibility(tabs.size() > 1 ? VISIBLE : GONE);
		for (int i = 0; i < tabs.size(); i++) {
			ActionItem item = (ActionItem) tabs.get(i);
			TextView tab = new TextView(activity);
			tab.setText(item.actionName);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(10, 10, 10, 10);
			tab.setTextColor(getResources().getColor(item.flag ? R.color.TabBGColor : R.color.listsummarycolor));
			tab.setOnClickListener(new LogisticItemClickListener(this, tabs, item));
			container.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	/**
	 * Shows the given traces with a message in place of the elapsed time.
	 */
	public static void updateLogistic(WeShopLogisticView v, List list, String message) {
		v.adapter.setItems(list);
		v.adapter.notifyDataSetChanged();
		v.elapsedText.setText(message);
	}

	public static List getLogisticList(WeShopLogisticView v) {
		return v.logisticList;
	}

	public static BaseActivity getActivity(WeShopLogisticView v) {
		return v.activity;
	}

	public static LogisticAdapter getAdapter(WeShopLogisticView v) {
		return v.adapter;
	}

	public static SimpleDateFormat getDateFormat(WeShopLogisticView v) {
		return v.dateFormat;
	}

	public static TextView getElapsedText(WeShopLogisticView v) {
		return v.elapsedText;
	}

	public static Handler getHandler(WeShopLogisticView v) {
		return v.handler;
	}

	public static LoadingDialog getProgressDialog(WeShopLogisticView v) {
		return v.progressDialog;
	}

	public static LinearLayout getTabContainer(WeShopLogisticView v) {
		return v.tabContainer;
	}

	public static int getLastYear(WeShopLogisticView v) {
		return v.lastYear;
	}

	public static void setLastYear(WeShopLogisticView v, int year) {
		v.lastYear = year;
	}

	public static int getLastMonth(WeShopLogisticView v) {
		return v.lastMonth;
	}

	public static void setLastMonth(WeShopLogisticView v, int month) {
		v.lastMonth = month;
	}

	public static int getLastDay(WeShopLogisticView v) {
		return v.lastDay;
	}

	public static void setLastDay(WeShopLogisticView v, int day) {
		v.lastDay = day;
	}
}
