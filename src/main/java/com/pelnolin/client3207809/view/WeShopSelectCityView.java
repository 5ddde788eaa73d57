package com.pelnolin.client3207809.view;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActivityResultCallback;
import unnamed.CityListAdapter;
import unnamed.CityListResult;
import unnamed.LoadingDialog;

/**
 * One level of the region picker (200005): province, city, then district. preCity holds the
 * regions chosen on the levels before; the chosen path returns with result 10000.
 */
public class WeShopSelectCityView extends LinearLayout implements ActivityResultCallback {
	private BaseActivity activity;
	private int level;
	private ArrayList preCities;
	private LoadingDialog progressDialog;

	public WeShopSelectCityView(Context context) {
		super(context);
		inflate(context, R.layout.shop_selectcity, this);
	}

	public final void bind(BaseActivity activity, CityListResult info, int level, ArrayList preCity) {
		this.activity = activity;
		this.level = level;
		this.preCities = preCity;
		progressDialog = LoadingDialog.show(activity);
		// the list of a deeper level starts with the regions chosen before it
		ArrayList cities = new ArrayList(info.cities.subList(Math.min(preCity.size(), info.cities.size()), info.cities.size()));
		((ListView) findViewById(R.id.listview)).setAdapter(new CityListAdapter(this, cities));
		activity.setResultListener(this);
		activity.setTitleAndAdapter(activity.getString(R.string.shop_selectcity_title), null);
	}

	/**
	 * Hands the chosen path on to the level before.
	 */
	public void onResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 60234 && resultCode == 10000) {
			activity.setResult(10000, data);
			activity.finish();
		}
	}

	public static BaseActivity getActivity(WeShopSelectCityView v) {
		return v.activity;
	}

	public static int getLevel(WeShopSelectCityView v) {
		return v.level;
	}

	public static ArrayList getPreCities(WeShopSelectCityView v) {
		return v.preCities;
	}

	public static LoadingDialog getProgressDialog(WeShopSelectCityView v) {
		return v.progressDialog;
	}
}
