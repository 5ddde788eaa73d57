package com.pelnolin.client3207809;

import java.util.ArrayList;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.HttpResult;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayResultHandler2;

import com.pelnolin.client32078094878.R;

/**
 * Generic pay list (action 15, extra "ActionItem"): Alipay or UnionPay through /pay/PayGet; a
 * verified payment closes with the item's uiControl as result.
 */
public class PaylistActivity extends Activity {
	public ActionItem actionItem;
	public ArrayList<PayItem> payItems = new ArrayList<PayItem>();
	private final Handler payHandler = new PayResultHandler2(this);
	private HttpResult payResult;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_list);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		String[] names = getResources().getStringArray(R.array.pay_names);
		payItems.add(new PayItem(this, names[1], 1));
		payItems.add(new PayItem(this, names[2], 2));
		((TextView) findViewById(R.id.paytitle)).setText(actionItem.actionName);
		((ListView) findViewById(R.id.paylist)).setAdapter(new PayListAdapter(this, this));
		findViewById(R.id.paylater).setVisibility(View.GONE);
	}

	public void dismissDialog() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	public static Handler getPayHandler(PaylistActivity activity) {
		return activity.payHandler;
	}

	public static HttpResult getPayResult(PaylistActivity activity) {
		return activity.payResult;
	}

	public static void setPayResult(PaylistActivity activity, HttpResult result) {
		activity.payResult = result;
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}
}
