package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.AddressRegionClickListener;
import unnamed.AddressSubmitClickListener;
import unnamed.CityPickResultListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverInfo;

/**
 * Adds (211) or edits (213) a receiver address: region picked level by level, then saved.
 */
public class WeShopReceiverAddressAddView extends LinearLayout {
	public LoadingDialog loadingDialog;
	private BaseActivity activity;
	private Handler handler = new Handler();
	private boolean modify;
	private ReceiverInfo receiverInfo;
	private ArrayList<Parcelable> cityList;
	private TextView provinceText;
	private TextView cityText;
	private TextView districtText;
	private EditText addressEdit;
	private EditText nameEdit;
	private EditText mobileEdit;
	private EditText postCodeEdit;
	private CheckBox defaultCheck;

	public WeShopReceiverAddressAddView(Context context) {
		super(context);
		inflate(context, R.layout.shop_address_add, this);
	}

	/**
	 * isFirst: the user has no address yet, so this one becomes the default.
	 */
	public final void bind(BaseActivity activity, boolean isModify, boolean isFirst, ReceiverInfo info) {
		this.activity = activity;
		this.modify = isModify;
		this.receiverInfo = info != null ? info : new ReceiverInfo();
		loadingDialog = LoadingDialog.show(activity);
		provinceText = (TextView) findViewById(R.id.shop_address_province);
		cityText = (TextView) findViewById(R.id.shop_address_city);
		districtText = (TextView) findViewById(R.id.districtName);
		addressEdit = (EditText) findViewById(R.id.shop_address_street);
		nameEdit = (EditText) findViewById(R.id.shop_address_name);
		mobileEdit = (EditText) findViewById(R.id.shop_address_mobile);
		postCodeEdit = (EditText) findViewById(R.id.shop_address_postcode);
		defaultCheck = (CheckBox) findViewById(R.id.action_checkbox);
		if (info != null) {
			provinceText.setText(info.detail);
			addressEdit.setText(info.address);
			nameEdit.setText(info.name);
			mobileEdit.setText(info.mobile);
			postCodeEdit.setText(info.postCode);
			defaultCheck.setChecked(info.isDefault);
		}
		if (isFirst) {
			defaultCheck.setChecked(true);
			defaultCheck.setEnabled(false);
		}
		findViewById(R.id.shop_address_region).setOnClickListener(new AddressRegionClickListener(this));
		findViewById(R.id.shop_address_save).setOnClickListener(new AddressSubmitClickListener(this));
		activity.setResultListener(new CityPickResultListener(this));
		activity.setTitleAndAdapter(activity.getString(isModify ? R.string.shop_address_edit_title
				: R.string.shop_address_add_title), null);
	}

	public static void showPrompt(WeShopReceiverAddressAddView v, BaseActivity activity, String message) {
		new android.app.AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, null).show();
	}

	public static BaseActivity getActivity(WeShopReceiverAddressAddView v) {
		return v.activity;
	}

	public static Handler getHandler(WeShopReceiverAddressAddView v) {
		return v.handler;
	}

	public static boolean isModify(WeShopReceiverAddressAddView v) {
		return v.modify;
	}

	public static boolean isDefault(WeShopReceiverAddressAddView v) {
		return v.defaultCheck.isChecked();
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressAddView v) {
		return v.receiverInfo;
	}

	public static ArrayList<Parcelable> getCityList(WeShopReceiverAddressAddView v) {
		return v.cityList;
	}

	public static void setCityList(WeShopReceiverAddressAddView v, ArrayList<Parcelable> list) {
		v.cityList = list;
	}

	public static TextView getProvinceText(WeShopReceiverAddressAddView v) {
		return v.provinceText;
	}

	public static TextView getCityText(WeShopReceiverAddressAddView v) {
		return v.cityText;
	}

	public static TextView getDistrictText(WeShopReceiverAddressAddView v) {
		return v.districtText;
	}

	public static EditText getAddressEdit(WeShopReceiverAddressAddView v) {
		return v.addressEdit;
	}

	public static EditText getNameEdit(WeShopReceiverAddressAddView v) {
		return v.nameEdit;
	}

	public static EditText getMobileEdit(WeShopReceiverAddressAddView v) {
		return v.mobileEdit;
	}

	public static EditText getPostCodeEdit(WeShopReceiverAddressAddView v) {
		return v.postCodeEdit;
	}
}
