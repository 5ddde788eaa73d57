package com.pelnolin.client3207809.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import unnamed.FilterClickListener;
import unnamed.FinishActionListener;
import unnamed.FinishCallbackListener;
import unnamed.HomeClickListener;
import unnamed.MessageClickListener;

/**
 * Purchase-complete page (200003): paid or not paid, links to my orders, the seller and home.
 */
public class WeShopFinishView extends LinearLayout {
	private BaseActivity activity;

	public WeShopFinishView(Context context) {
		super(context);
		inflate(context, R.layout.shop_finish, this);
	}

	/**
	 * toUID is the seller to contact, -1 when unknown; paid tells whether the order is paid.
	 */
	public final void bind(BaseActivity activity, long toUID, boolean paid) {
		this.activity = activity;
		((TextView) findViewById(R.id.Status)).setText(paid ? R.string.shop_finish_paid : R.string.shop_finish_unpaid);
		findViewById(R.id.goback).setOnClickListener(new HomeClickListener(this));
		findViewById(R.id.shop_finish_orders).setOnClickListener(new FilterClickListener(this));
		if (toUID != -1)
			findViewById(R.id.lblContact).setOnClickListener(new MessageClickListener(this, toUID));
		else
			findViewById(R.id.lblContact).setVisibility(GONE);
		activity.setKeyListener(new FinishActionListener(this));
		activity.setExitListener(new FinishCallbackListener(this));
		activity.setTitleAndAdapter(activity.getString(R.string.shop_finish_title), null);
	}

	public static BaseActivity getActivity(WeShopFinishView v) {
		return v.activity;
	}
}
