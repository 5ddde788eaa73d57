package com.pelnolin.client3207809;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;

import unnamed.ActionItem;
import unnamed.ImageDownloadTask;
import unnamed.ImageFocusTouchListener;
import unnamed.ImageTouchListener;
import unnamed.ImageViewerCloseListener;
import unnamed.ImageViewerSaveListener;
import unnamed.ImageWebChromeClient;
import unnamed.ImageWebViewClient;
import unnamed.MenuBarAdapter;

import com.pelnolin.client32078094878.R;

/**
 * Full-screen image viewer (extra "SourceID" = image URL): the image in a zoomable WebView, a
 * tool bar (close, save, home, download) that shows on touch and hides after 3 s.
 */
public class ImageViewerActivity extends Activity {
	public ImageWebView imageView;
	public final ImageSaver imageSaver = new ImageSaver();
	private String imageUrl;
	private View toolbar;
	private final Handler handler = new Handler();
	private final Runnable hideToolbar = new Runnable() {
		public void run() {
			toolbar.setVisibility(View.GONE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_viewer);
		imageUrl = getIntent().getStringExtra("SourceID");
		toolbar = findViewById(R.id.imagetoolbar);
		imageView = new ImageWebView();
		imageView.getSettings().setBuiltInZoomControls(true);
		imageView.getSettings().setUseWideViewPort(true);
		imageView.getSettings().setLoadWithOverviewMode(true);
		imageView.setWebViewClient(new ImageWebViewClient(this));
		imageView.setWebChromeClient(new ImageWebChromeClient(this));
		imageView.setOnTouchListener(new ImageTouchListener(this));
		((FrameLayout) findViewById(R.id.imagecontainer)).addView(imageView, 0);
		toolbar.setOnTouchListener(new ImageFocusTouchListener(this));
		findViewById(R.id.imageclose).setOnClickListener(new ImageViewerCloseListener(this));
		findViewById(R.id.imagesave).setOnClickListener(new ImageViewerSaveListener(this));
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		for (int type : new int[] { 100, 105 }) {
			ActionItem item = new ActionItem();
			item.uiControl = type;
			items.add(item);
		}
		((GridView) findViewById(R.id.imagemenu)).setAdapter(new MenuBarAdapter(this, this, items));
		if (imageUrl != null)
			imageView.loadUrl(imageUrl);
		imageView.handleTouch();
	}

	public static String getImageUrl(ImageViewerActivity activity) {
		return activity.imageUrl;
	}

	/** The image page; each touch brings the tool bar back. */
	public final class ImageWebView extends WebView {
		ImageWebView() {
			super(ImageViewerActivity.this);
		}

		public void handleTouch() {
			toolbar.setVisibility(View.VISIBLE);
			handler.removeCallbacks(hideToolbar);
			handler.postDelayed(hideToolbar, 3000);
		}
	}

	/** Saves the original image under /sdcard/Downlaods. */
	public final class ImageSaver {
		public void save() {
			new ImageDownloadTask(ImageViewerActivity.this, imageUrl).execute();
		}
	}
}
