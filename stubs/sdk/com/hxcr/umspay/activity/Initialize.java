// Stand-in for the UMS (ChinaUMS) payment plugin's Initialize activity. No payment is made here:
// it finishes at once with RESULT_CANCELED, so the order stays unpaid.
package com.hxcr.umspay.activity;

import android.app.Activity;
import android.os.Bundle;

public class Initialize extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
