package com.pelnolin.client3207809;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.NewContentInfo;

import com.pelnolin.client32078094878.R;

/** Opened from the new-content notification: [Open] starts main on the content, [Dismiss] closes. */
public class AlarmAlert extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NewContentInfo info = new NewContentInfo();
		info.scId = getIntent().getIntExtra("SCID", 0);
		info.softId = getIntent().getIntExtra("SoftID", 0);
		info.newLastId = getIntent().getLongExtra("NewLastID", 0);
		info.newContent = getIntent().getStringExtra("NewContent");
		info.zhuiType = getIntent().getIntExtra("ZhuiType", 0);
		info.zhuiId = getIntent().getIntExtra("ZhuiID", 0);
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.app_name).setMessage(info.newContent)
				.setCancelable(false)
				.setPositiveButton(R.string.alarm_open, new AlarmOpenListener(this, info))
				.setNegativeButton(R.string.close, new AlarmDismissListener(this))
				.show();
	}
}
