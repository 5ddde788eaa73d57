/*
 * Loads an icon in the background and shows it in an ImageView. loadIcon returns a cached copy
 * from app-private files, or downloads, scales and stores a new one. onPostExecute sets the
 * bitmap, adds a click listener in list mode 0 and marks the icon loaded. It always counts down
 * the startup latch, even when loading failed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.pelnolin.client3207809.main;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask2 extends AsyncTask {
	final main activity;
	/**
	 * Read by IconClickListener, which starts items.get(0).
	 */
	ArrayList items;
	private Context context;
	private ImageView iconView;

	public IconLoadTask2(main activity, Context context, ImageView imageView,
			ArrayList itemList) {
		this.activity = activity;
		this.context = context;
		iconView = imageView;
		items = itemList;
	}

	// 优先读取本地缓存的图标，否则下载并按屏宽 60% 缩放后缓存
	private Bitmap loadIcon(String... params) {
		Bitmap bitmap = null;
		try {
			// Only the first parameter is used, as the image URL.
			String url = params[0];
			// The cache name depends only on the URL, so one URL maps to one file.
			String fileName = "APP_ICONCACHE_" + DensityUtil.toCacheKey(url)
					+ ".png";
			if (activity.getFileStreamPath(fileName).exists()) {
				bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(fileName).getAbsolutePath());
			} else {
				Bitmap original = NetworkHelper.fetchBitmap(context,url);
				int height = original.getHeight();
				int width = original.getWidth();
				// Width is 60% of the display width and height keeps the aspect ratio. On a 720px
				// screen targetWidth is 432, so a 200x100 source becomes 432x216.
				int targetWidth = activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
				bitmap = Bitmap.createScaledBitmap(original, targetWidth,height * targetWidth / width, true);
				// createScaledBitmap can return the same object when the size is unchanged, so the
				// source is recycled only when it is a different bitmap.
				if (bitmap != original)
					original.recycle();
				// Mode 0 is private and overwrites any existing file of that name.
				FileOutputStream outputStream = activity.openFileOutput(fileName, 0);
				bitmap.compress(Bitmap.CompressFormat.PNG,90, outputStream);
				outputStream.close();
			}
		} catch (Exception e) {
			// The exception is printed and swallowed, and the method returns whatever bitmap was
			// set before it, possibly null.
			e.printStackTrace();
		}
		return bitmap;
	}

	protected final Object doInBackground(Object[] params) {
		return loadIcon((String[]) params);
	}

	protected final void onPostExecute(Object result) {
		Bitmap bmap = (Bitmap) result;
		if (bmap != null) {
			iconView.setImageBitmap(bmap);
			if (main.getAppConfig(activity).listInfo.mode == 0)
				iconView.setOnClickListener(new IconClickListener(this));
			main.setIconLoaded(activity, true);
		}
		// Runs on every outcome, so a failed icon load cannot hold up whoever waits on the startup
		// latch.
		main.getStartupLatch().countDown();
	}
}
