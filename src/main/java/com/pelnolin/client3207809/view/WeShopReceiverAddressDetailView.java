package com.pelnolin.client3207809.view;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import unnamed.ActivityResultCallback;
import unnamed.AddressEditClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverInfo;

/**
 * One receiver address (200004) with an edit button (213); an edit is handed back to the list.
 */
public class WeShopReceiverAddressDetailView extends LinearLayout implements ActivityResultCallback {
	private BaseActivity activity;
	private ReceiverInfo receiverInfo;
	private LoadingDialog loadingDialog;

	public WeShopReceiverAddressDetailView(Context context) {
		super(context);
		inflate(context, R.layout.shop_address_detail, this);
	}

	public final void bind(BaseActivity activity, ReceiverInfo info) {
		this.activity = activity;
		this.receiverInfo = info;
		loadingDialog = LoadingDialog.show(activity);
		((TextView) findViewById(R.id.txtReceiverName)).setText(info.name);
		((TextView) findViewById(R.id.txtReceiverMobile)).setText(info.mobile);
		((TextView) findViewById(R.id.txtReceiverAddress)).setText(info.address);
		findViewById(R.id.btn1).setOnClickListener(new AddressEditClickListener(this));
		activity.setResultListener(this);
		activity.setTitleAndAdapter(activity.getString(R.string.shop_address_detail_title), null);
	}

	public void onResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 60234 && resultCode == 10001) {
			activity.setResult(10001, data);
			activity.finish();
		}
	}

	public static BaseActivity getActivity(WeShopReceiverAddressDetailView v) {
		return v.activity;
	}

	public static LoadingDialog getLoadingDialog(WeShopReceiverAddressDetailView v) {
		return v.loadingDialog;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressDetailView v) {
		return v.receiverInfo;
	}
}
