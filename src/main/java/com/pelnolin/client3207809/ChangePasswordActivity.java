package com.pelnolin.client3207809;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import unnamed.ChangePasswordLayout;

/** Changes the password through /passport/UserPswEdit. */
public class ChangePasswordActivity extends BaseActivity {
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new ChangePasswordLayout(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}
}
