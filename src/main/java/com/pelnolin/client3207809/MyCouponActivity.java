package com.pelnolin.client3207809;

import java.util.ArrayList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.AcceptCouponTask;
import unnamed.CancelDialogListener;
import unnamed.CouponInfo;
import unnamed.CouponItemClickListener;
import unnamed.CouponListAdapter;
import unnamed.CouponListResponse;
import unnamed.CouponRefreshHandler;
import unnamed.DialogConfirmListener;
import unnamed.DrawCouponTask;
import unnamed.ListRefreshTask;
import unnamed.LoadCouponListTask;
import unnamed.LoadCouponPageTask;
import unnamed.LoadingDialog;
import unnamed.RejectCouponTask;
import unnamed.SubmitTextDialogListener;
import unnamed.XListRefreshCallback;

import com.pelnolin.client3207809.component.XListView;
import com.pelnolin.client32078094878.R;

/**
 * My coupons (action 270): pages of /weshop/coupon/wsusercouponlist.json (pull to refresh, load
 * more), the used/expired list, claiming a coupon by its code, accepting or refusing an offered one.
 */
public class MyCouponActivity extends Activity implements XListRefreshCallback {
	private final Handler handler = new Handler();
	private final Handler responseHandler = new CouponRefreshHandler(this);
	private XListView listView;
	private CouponListAdapter adapter;
	private View emptyView;
	private Dialog loadingDialog;
	private CouponListResponse couponData;
	private ArrayList<CouponInfo> coupons = new ArrayList<CouponInfo>();
	private ArrayList<CouponInfo> usedCoupons;
	private int pageIndex = 1;
	private int pageCount = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_coupon);
		listView = (XListView) findViewById(R.id.couponlist);
		emptyView = findViewById(R.id.couponempty);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		listView.setOnItemClickListener(new CouponItemClickListener(this));
		findViewById(R.id.couponback).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.coupondraw).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDrawDialog();
			}
		});
		findViewById(R.id.couponused).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new Thread(new LoadCouponListTask(MyCouponActivity.this)).start();
			}
		});
		reloadList(this);
	}

	public void onRefresh() {
		reloadList(this);
	}

	public void onLoadMore() {
		handler.post(new ListRefreshTask(this));
	}

	private void showDrawDialog() {
		Dialog dialog = couponDialog(getString(R.string.coupon_draw));
		EditText key = (EditText) dialog.findViewById(R.id.coupondialogkey);
		key.setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.coupondialogok).setOnClickListener(
				new SubmitTextDialogListener(this, key, dialog));
		View cancel = dialog.findViewById(R.id.coupondialogcancel);
		cancel.setVisibility(View.VISIBLE);
		cancel.setOnClickListener(new CancelDialogListener(this, dialog));
		dialog.show();
	}

	private Dialog couponDialog(String message) {
		Dialog dialog = new Dialog(this, R.style.CustomDialog);
		dialog.setContentView(R.layout.coupon_dialog);
		((TextView) dialog.findViewById(R.id.coupondialogtext)).setText(message);
		return dialog;
	}

	/** Loads page 1 again. */
	public static void reloadList(MyCouponActivity activity) {
		activity.pageIndex = 1;
		new Thread(new LoadCouponPageTask(activity)).start();
	}

	/** Loads the next page. */
	public static void refreshList(MyCouponActivity activity) {
		if (activity.pageIndex < activity.pageCount) {
			activity.pageIndex++;
			new Thread(new LoadCouponPageTask(activity)).start();
		} else {
			activity.listView.stopLoadMore();
		}
	}

	/** Shows the loaded coupons. */
	public static void applyFilter(MyCouponActivity activity) {
		activity.listView.setVisibility(View.VISIBLE);
		activity.emptyView.setVisibility(View.GONE);
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		if (activity.pageIndex > 1 && activity.adapter != null) {
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.adapter = new CouponListAdapter(activity, activity, activity.coupons);
			activity.listView.setAdapter(activity.adapter);
		}
	}

	/** Claims a coupon by its code. */
	public static void receiveCoupon(MyCouponActivity activity, String key) {
		getLoadingDialog(activity).show();
		new Thread(new DrawCouponTask(activity, key)).start();
	}

	public static void showDrawResult(MyCouponActivity activity, String key) {
		Dialog dialog = activity.couponDialog(activity.getString(R.string.coupon_draw_ok) + key);
		dialog.findViewById(R.id.coupondialogok).setOnClickListener(
				new DialogConfirmListener(activity, dialog));
		dialog.show();
	}

	/** Accepts an offered coupon. */
	public static void handleCouponAction(MyCouponActivity activity, int logId) {
		new Thread(new AcceptCouponTask(activity, logId)).start();
	}

	/** Refuses an offered goods coupon. */
	public static void handleSecondaryCouponAction(MyCouponActivity activity, int logId) {
		new Thread(new RejectCouponTask(activity, logId)).start();
	}

	/** Refuses an offered coupon. */
	public static void fetchCouponPage(MyCouponActivity activity, int logId) {
		new Thread(new RejectCouponTask(activity, logId)).start();
	}

	public static Context getContext(MyCouponActivity activity) {
		return activity;
	}

	public static Handler getHandler(MyCouponActivity activity) {
		return activity.handler;
	}

	public static Handler getResponseHandler(MyCouponActivity activity) {
		return activity.responseHandler;
	}

	public static Dialog getLoadingDialog(MyCouponActivity activity) {
		if (activity.loadingDialog == null)
			activity.loadingDialog = LoadingDialog.show(activity);
		return activity.loadingDialog;
	}

	public static XListView getListView(MyCouponActivity activity) {
		return activity.listView;
	}

	public static View getEmptyView(MyCouponActivity activity) {
		return activity.emptyView;
	}

	public static CouponListResponse getCouponData(MyCouponActivity activity) {
		return activity.couponData;
	}

	public static void setCouponData(MyCouponActivity activity, CouponListResponse data) {
		activity.couponData = data;
	}

	public static ArrayList<CouponInfo> getCoupons(MyCouponActivity activity) {
		return activity.coupons;
	}

	public static void setCoupons(MyCouponActivity activity, ArrayList<CouponInfo> coupons) {
		activity.coupons = coupons;
	}

	public static ArrayList<CouponInfo> getUsedCoupons(MyCouponActivity activity) {
		return activity.usedCoupons;
	}

	public static void setUsedCoupons(MyCouponActivity activity, ArrayList<CouponInfo> coupons) {
		activity.usedCoupons = coupons;
	}

	public static int getPageIndex(MyCouponActivity activity) {
		return activity.pageIndex;
	}

	public static void setPageIndex(MyCouponActivity activity, int page) {
		activity.pageIndex = page;
	}

	public static int getPageCount(MyCouponActivity activity) {
		return activity.pageCount;
	}

	public static void setPageCount(MyCouponActivity activity, int count) {
		activity.pageCount = count;
	}
}
