package com.pelnolin.client3207809;

import android.os.Bundle;
import android.widget.RelativeLayout;

import unnamed.RegView;

/** Registration page (isExtends): the form posts to /passport/UserReg. */
public class RegActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new RegView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
