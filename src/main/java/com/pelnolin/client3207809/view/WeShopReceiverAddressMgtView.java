package com.pelnolin.client3207809.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActivityResultCallback;
import unnamed.ReceiverInfo;
import unnamed.ReceiverListResult;

/**
 * Receiver addresses (action 210): tapping one returns it to the caller (result 10002); each row
 * opens its detail (200004); a new address (211) is handed back as soon as it is saved.
 */
public class WeShopReceiverAddressMgtView extends LinearLayout implements ActivityResultCallback {
	private BaseActivity activity;
	private ArrayList<ReceiverInfo> addresses;

	public WeShopReceiverAddressMgtView(Context context) {
		super(context);
		inflate(context, R.layout.shop_address_mgt, this);
	}

	public final void bind(BaseActivity activity, ReceiverListResult info) {
		this.activity = activity;
		this.addresses = info.addresses;
		((ListView) findViewById(R.id.listview)).setAdapter(new AddressAdapter());
		findViewById(R.id.add).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				open(211, null);
			}
		});
		activity.setResultListener(this);
		activity.setTitleAndAdapter(activity.getString(R.string.shop_address_title), null);
	}

	private void open(int actionType, ReceiverInfo info) {
		Intent intent = new Intent(activity, BaseActivity.class);
		ActionItem item = new ActionItem();
		item.actionType = actionType;
		intent.putExtra("ActionItem", item);
		intent.putExtra("IsModify", false);
		intent.putExtra("IsFirst", addresses.size() == 0);
		if (info != null)
			intent.putExtra("ReceiverInfo", info);
		activity.startActivityForResult(intent, 60234);
	}

	private void select(ReceiverInfo info) {
		Intent intent = new Intent();
		intent.putExtra("ReceiverInfo", info);
		activity.setResult(10002, intent);
		activity.finish();
	}

	/**
	 * A newly added address is chosen at once; an edited one updates the list.
	 */
	public void onResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != 60234 || data == null)
			return;
		if (resultCode == 10003) {
			activity.setResult(10003, data);
			activity.finish();
		} else if (resultCode == 10001) {
			ReceiverInfo info = (ReceiverInfo) data.getSerializableExtra("ReceiverInfo");
			for (int i = 0; i < addresses.size(); i++) {
				if (addresses.get(i).receiverId == info.receiverId)
					addresses.set(i, info);
			}
			((BaseAdapter) ((ListView) findViewById(R.id.listview)).getAdapter()).notifyDataSetChanged();
		}
	}

	private final class AddressAdapter extends BaseAdapter {
		public int getCount() {
			return addresses.size();
		}

		public Object getItem(int position) {
			return addresses.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = inflate(activity, R.layout.shop_address_item, null);
			final ReceiverInfo info = addresses.get(position);
			((TextView) convertView.findViewById(R.id.name)).setText(info.name + "  " + info.mobile
					+ (info.isDefault ? "  " + activity.getString(R.string.shop_address_default) : ""));
			((TextView) convertView.findViewById(R.id.addressText)).setText(info.address);
			convertView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					select(info);
				}
			});
			convertView.findViewById(R.id.info).setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					open(200004, info);
				}
			});
			return convertView;
		}
	}
}
