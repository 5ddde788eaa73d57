package com.pelnolin.client3207809;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ImageDialogClickListener;
import unnamed.ImageLoader;

import com.pelnolin.client32078094878.R;

/** Image preview dialog (extra "SourceID" = image URL); a tap opens the full viewer. */
public class ImageViewDialogActivity extends Activity {
	private String sourceId;
	private ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_dialog);
		sourceId = getIntent().getStringExtra("SourceID");
		ImageView image = (ImageView) findViewById(R.id.dialogimage);
		int width = getResources().getDisplayMetrics().widthPixels;
		imageLoader = new ImageLoader(this);
		imageLoader.displayImage(this, sourceId, image, width, width, null, 0);
		image.setOnClickListener(new ImageDialogClickListener(this));
	}

	@Override
	protected void onDestroy() {
		imageLoader.clear();
		super.onDestroy();
	}

	public static String getSourceId(ImageViewDialogActivity activity) {
		return activity.sourceId;
	}
}
