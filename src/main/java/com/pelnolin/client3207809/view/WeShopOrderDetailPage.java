package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import unnamed.ActionItem;
import unnamed.DialogDismissListener3;
import unnamed.OrderActionClickListener;
import unnamed.OrderDetailAdapter;
import unnamed.OrderDetailClickListener2;
import unnamed.OrderDetailInfo;
import unnamed.OrderDetailLoadRunnable;
import unnamed.OrderDetailResultHandler;
import unnamed.OrderItemActionListener;

/**
 * Order detail (action 238): goods rows, receiver and order summary, and the order's actions.
 */
public class WeShopOrderDetailPage extends LinearLayout {
	private BaseActivity activity;
	private Handler uiHandler = new Handler();
	private OrderDetailInfo orderDetail;
	private OrderDetailLoadRunnable loadTask;

	public WeShopOrderDetailPage(Context context) {
		super(context);
		inflate(context, R.layout.shop_orderdetail, this);
	}

	public final void bind(BaseActivity activity, OrderDetailInfo info) {
		this.activity = activity;
		this.orderDetail = info;
		loadTask = new OrderDetailLoadRunnable(this);
		activity.setResultListener(new OrderDetailResultHandler(this));
		activity.setTitleAndAdapter(activity.getString(R.string.shop_orderdetail_title), null);
		show();
	}

	private void show() {
		((ListView) findViewById(R.id.listview)).setAdapter(new OrderDetailAdapter(this, activity, orderDetail));
		LinearLayout buttons = (LinearLayout) findViewById(R.id.buttonlayout);
		buttons.removeAllViews();
		for (int i = 0; orderDetail.actions != null && i < orderDetail.actions.size(); i++) {
			ActionItem action = orderDetail.actions.get(i);
			Button button = new Button(activity);
			button.setText(action.actionName);
			if (i == 0)
				button.setOnClickListener(new OrderActionClickListener(this, action));
			else if (i == 1)
				button.setOnClickListener(new OrderItemActionListener(this));
			else
				button.setOnClickListener(new OrderDetailClickListener2(this, action));
			buttons.addView(button);
		}
	}

	/**
	 * Called on the loading thread once a reloaded detail arrived.
	 */
	public void onOrderDetailLoaded() {
		uiHandler.post(new Runnable() {
			public void run() {
				show();
			}
		});
	}

	public static void showMessage(WeShopOrderDetailPage page, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DialogDismissListener3(page)).show();
	}

	public static BaseActivity getBaseActivity(WeShopOrderDetailPage page) {
		return page.activity;
	}

	public static OrderDetailInfo getOrderDetail(WeShopOrderDetailPage page) {
		return page.orderDetail;
	}

	public static void setOrderDetail(WeShopOrderDetailPage page, OrderDetailInfo info) {
		page.orderDetail = info;
	}

	public static OrderDetailLoadRunnable getLoadTask(WeShopOrderDetailPage page) {
		return page.loadTask;
	}

	public static Handler getUiHandler(WeShopOrderDetailPage page) {
		return page.uiHandler;
	}
}
