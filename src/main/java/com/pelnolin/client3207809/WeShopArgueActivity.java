package com.pelnolin.client3207809;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import unnamed.ActionItem;
import unnamed.ArgueFinishListener;
import unnamed.ArgueSubmitListener;
import unnamed.LoadingDialog;

import com.pelnolin.client32078094878.R;

/**
 * Dispute of an order (actions 244/245, extra "ActionItem" whose actionParam names the order):
 * a message box posted to /weshop/order/WsOrderArgue; success closes with result 60235.
 */
public class WeShopArgueActivity extends Activity {
	private ActionItem orderInfo;
	private EditText messageInput;
	private Dialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_argue);
		orderInfo = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		messageInput = (EditText) findViewById(R.id.arguemessage);
		findViewById(R.id.arguesubmit).setOnClickListener(new ArgueSubmitListener(this));
		findViewById(R.id.argueback).setOnClickListener(new ArgueFinishListener(this));
	}

	public static ActionItem getOrderInfo(WeShopArgueActivity activity) {
		return activity.orderInfo;
	}

	public static EditText getMessageInput(WeShopArgueActivity activity) {
		return activity.messageInput;
	}

	public static Dialog getProgressDialog(WeShopArgueActivity activity) {
		if (activity.progressDialog == null)
			activity.progressDialog = LoadingDialog.show(activity);
		return activity.progressDialog;
	}
}
