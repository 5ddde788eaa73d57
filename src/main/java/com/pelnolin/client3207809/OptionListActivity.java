package com.pelnolin.client3207809;

import java.util.ArrayList;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.RelativeLayout;

import unnamed.LoadingDialog;
import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListHeaderView;

import com.pelnolin.client32078094878.R;

/**
 * Options menu (isExtends): scan, local settings, update check, share app, about, option page
 * and, when the shop user is logged in, logout. Extras HideAccount (no account management) and
 * isFromUserInfo (opened from the user centre).
 */
public class OptionListActivity extends BaseActivity {
	public Handler handler = new Handler();
	public ListView optionList;
	public boolean isGuest;
	public boolean showIcons = true;
	public boolean fromUserInfo;
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isGuest = getIntent().getBooleanExtra("HideAccount", false);
		fromUserInfo = getIntent().getBooleanExtra("isFromUserInfo", false);
		mainView.addView(new OptionListHeaderView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public static void setupOptions(OptionListActivity activity) {
		ArrayList<OptionItem> items = new ArrayList<OptionItem>();
		items.add(new OptionItem(activity, activity.getString(R.string.opt_scan), 1));
		items.add(new OptionItem(activity, activity.getString(R.string.opt_settings), 2));
		items.add(new OptionItem(activity, activity.getString(R.string.opt_update), 3));
		items.add(new OptionItem(activity, activity.getString(R.string.opt_share), 4));
		items.add(new OptionItem(activity, activity.getString(R.string.about), 5));
		items.add(new OptionItem(activity, activity.getString(R.string.option), 6));
		if (MyApplication.analyticsReady)
			items.add(new OptionItem(activity, activity.getString(R.string.logout), 7));
		activity.optionList.setAdapter(new OptionListAdapter(activity, activity, items));
		activity.setTitleAndAdapter(activity.getString(R.string.option), null);
	}

	public static Dialog getLoadingDialog(OptionListActivity activity) {
		if (activity.loadingDialog == null)
			activity.loadingDialog = LoadingDialog.show(activity);
		return activity.loadingDialog;
	}
}
