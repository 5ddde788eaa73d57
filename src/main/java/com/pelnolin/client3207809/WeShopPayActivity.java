package com.pelnolin.client3207809;

import java.io.File;
import java.util.ArrayList;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.DismissListener;
import unnamed.DownloadPromptListener;
import unnamed.HttpResult;
import unnamed.PayCheckDialogListener;
import unnamed.PayConfirmClickListener;
import unnamed.PayHandler;
import unnamed.PayMethod;
import unnamed.PayMethodAdapter;
import unnamed.PayResultHandler;

import com.pelnolin.client32078094878.R;

/**
 * Pays a shop order (extras TID or TIDs, toUID, PayTypeList "1,2,3", ResultCode): one row per
 * pay method (WsOrderPay, then the method's SDK or a web page), and "pay later". After a web pay
 * it asks whether the payment is done and checks it with WsOrderPayCheck.
 */
public class WeShopPayActivity extends Activity {
	public ArrayList<PayMethod> payMethods = new ArrayList<PayMethod>();
	public String downloadDir;
	public int fileSize;
	public int downloadedSize;
	private final Handler handler = new PayHandler(this, Looper.getMainLooper());
	private final Handler payParams = new PayResultHandler(this);
	private long tradeId;
	private String tradeIds;
	private long toUid;
	private int requestCode;
	private HttpResult payResult;
	private ProgressDialog progressDialog;
	private ProgressDialog downloadDialog;
	private boolean umsPayInstalled;
	private boolean webPayStarted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_list);
		tradeId = getIntent().getLongExtra("TID", 0);
		tradeIds = getIntent().getStringExtra("TIDs");
		if (tradeIds == null)
			tradeIds = "";
		toUid = getIntent().getLongExtra("toUID", 0);
		requestCode = getIntent().getIntExtra("ResultCode", 0);
		downloadDir = getFilesDir().getPath();
		String[] names = getResources().getStringArray(R.array.pay_names);
		String types = getIntent().getStringExtra("PayTypeList");
		for (String type : (types == null ? "" : types).split(",")) {
			try {
				int t = Integer.parseInt(type.trim());
				if (t > 0 && t < names.length)
					payMethods.add(new PayMethod(this, names[t], t));
			} catch (NumberFormatException e) {
				// not a pay type
			}
		}
		((TextView) findViewById(R.id.paytitle)).setText(R.string.pay_title);
		((ListView) findViewById(R.id.paylist)).setAdapter(new PayMethodAdapter(this, this));
		findViewById(R.id.paylater).setOnClickListener(new PayConfirmClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (webPayStarted) {
			webPayStarted = false;
			new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32)
					.setTitle(R.string.prompt).setMessage(R.string.pay_check)
					.setPositiveButton(R.string.pay_done, new PayCheckDialogListener(this, requestCode))
					.setNegativeButton(R.string.cancel, null).show();
		}
	}

	/** The pay SDK answered: its progress dialog goes. */
	public void onPayResult() {
		dismissProgressDialog();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	/** Offers to download the UMS pay app. */
	public void showInstallPrompt() {
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(R.string.pay_install_ums)
				.setPositiveButton(R.string.button_ok, new DownloadPromptListener(this))
				.setNegativeButton(R.string.button_cancel, new DismissListener(this)).show();
	}

	public static boolean isAppInstalled(WeShopPayActivity activity, Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void installApk(WeShopPayActivity activity, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

	public static void sendHandlerMessage(WeShopPayActivity activity, int what) {
		activity.handler.sendEmptyMessage(what);
	}

	public static Handler getHandler(WeShopPayActivity activity) {
		return activity.handler;
	}

	public static Handler getPayParams(WeShopPayActivity activity) {
		return activity.payParams;
	}

	public static HttpResult getPayResult(WeShopPayActivity activity) {
		return activity.payResult;
	}

	public static void setPayResult(WeShopPayActivity activity, HttpResult result) {
		activity.payResult = result;
	}

	public static long getOrderId(WeShopPayActivity activity) {
		return activity.tradeId;
	}

	public static String getOrderIds(WeShopPayActivity activity) {
		return activity.tradeIds;
	}

	public static long getTradeId(WeShopPayActivity activity) {
		return activity.tradeId;
	}

	public static String getTradeIds(WeShopPayActivity activity) {
		return activity.tradeIds;
	}

	public static long getToUid(WeShopPayActivity activity) {
		return activity.toUid;
	}

	public static int getRequestCode(WeShopPayActivity activity) {
		return activity.requestCode;
	}

	public static void setProgressDialog(WeShopPayActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}

	public static ProgressDialog getDownloadDialog(WeShopPayActivity activity) {
		return activity.downloadDialog;
	}

	public static void setDownloadDialog(WeShopPayActivity activity, ProgressDialog dialog) {
		activity.downloadDialog = dialog;
	}

	public static boolean isUmsPayInstalled(WeShopPayActivity activity) {
		return activity.umsPayInstalled;
	}

	public static void setUmsPayInstalled(WeShopPayActivity activity, boolean installed) {
		activity.umsPayInstalled = installed;
	}

	public static void setWebPayStarted(WeShopPayActivity activity, boolean started) {
		activity.webPayStarted = started;
	}
}
