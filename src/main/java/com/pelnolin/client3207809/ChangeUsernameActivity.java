package com.pelnolin.client3207809;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import unnamed.ChangeUsernameLayout;

/** Changes the user name through /passport/UserNameEdit. */
public class ChangeUsernameActivity extends BaseActivity {
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new ChangeUsernameLayout(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}
}
