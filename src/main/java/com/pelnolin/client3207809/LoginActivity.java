package com.pelnolin.client3207809;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import unnamed.LoginFormView;

/** Password login page (isExtends): the form posts to /passport/UserLogin. */
public class LoginActivity extends BaseActivity {
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new LoginFormView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
}
