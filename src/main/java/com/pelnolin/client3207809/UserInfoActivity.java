package com.pelnolin.client3207809;

import android.os.Bundle;
import android.widget.RelativeLayout;

import unnamed.UserInfoView;

/** Shows the stored account and offers logout, login or registration. */
public class UserInfoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new UserInfoView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
