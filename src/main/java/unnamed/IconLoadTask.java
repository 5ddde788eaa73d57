package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.pelnolin.client3207809.HtmlModeActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Loads the page icon off the main thread. onPostExecute counts down the shared load latch even
 * when no bitmap was loaded.
 */
public final class IconLoadTask extends AsyncTask {

	private Context context;
	private ImageView imageView;
	ArrayList images;
	final HtmlModeActivity activity;
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return this.loadIcon((String[]) params);
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			this.imageView.setImageBitmap(bitmap);
			// The tip click listener is attached only in mode 0.
			if (this.activity.settings.mode == 0) {
				this.imageView.setOnClickListener(new HtmlModeTipClickListener(this));
			}
			HtmlModeActivity.setHasIcon(activity, true);
		}
		HtmlModeActivity.getLoadLatch().countDown();
	}

	public IconLoadTask(HtmlModeActivity activity, Context context, ImageView imageView, ArrayList images) {
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.images = images;
	}

	// loads the icon from the local file cache, or downloads, scales to 60% of the screen width and caches it
	private Bitmap loadIcon(String... urls) {
		Bitmap bitmap = null;
		try {
			String url = urls[0];
			// The cache file name comes from DensityUtil.toCacheKey of the URL, so each URL maps to one
			// file in app-private storage.
			String fileName = "ZHUI_ICONCACHE_" + DensityUtil.toCacheKey(url) + ".png";
			if (this.activity.getFileStreamPath(fileName).exists()) {
				bitmap = BitmapFactory.decodeFile(this.activity.getFileStreamPath(fileName).getAbsolutePath());
			} else {
				Bitmap downloaded = NetworkHelper.fetchBitmap(this.context, url);
				int height = downloaded.getHeight();
				int width = downloaded.getWidth();
				// Scales to 60% of the screen width and keeps the aspect ratio with integer math.
				// For example, 200x100 on a 720 px screen becomes 432x216.
				int newWidth = this.activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
				bitmap = Bitmap.createScaledBitmap(downloaded, newWidth, height * newWidth / width, true);
				// Only the scaled copy is kept, and the downloaded bitmap is recycled unless the scaler returned it.
				if (downloaded != bitmap) {
					downloaded.recycle();
				}
				FileOutputStream fos = this.activity.openFileOutput(fileName, Activity.MODE_PRIVATE);
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
				} finally {
					fos.close();
				}
			}
		} catch(Exception e) {
			// Any exception is printed, and whatever bitmap exists at that point is returned,
			// possibly null.
			e.printStackTrace();
		}
		return bitmap;
	}
	
}
