// Stand-in for the bundled zxing scanner's CaptureActivity. The camera is a device this build has
// no access to: it shows a plain screen saying so and finishes with RESULT_CANCELED.
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setText(getResources().getIdentifier("StubCameraUnavailable", "string", getPackageName()));
		setContentView(text);
	}
}
