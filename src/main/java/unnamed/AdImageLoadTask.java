/*
 * Loads an ad image off the main thread, shows it in the given view and signals the ad-loaded
 * latch. doInBackground takes the first URL and reads a cached PNG from app-private storage if one
 * exists; otherwise it downloads, scales and caches the image. onPostExecute runs on the main
 * thread: on success it marks the ad shown and, for ad type 0, makes the image clickable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Display;
import android.widget.ImageView;

import com.pelnolin.client3207809.PhoneGap;

import java.util.ArrayList;

public final class AdImageLoadTask extends AsyncTask {
	private Context context;
	final PhoneGap owner;

	/**
	 * Action items of the ad; the click listener launches element 0.
	 */
	ArrayList ads;
	private ImageView imageView;

	public AdImageLoadTask(PhoneGap phoneGap, Context context,
			ImageView imageView, ArrayList ads) {
		this.owner = phoneGap;
		this.context = context;
		this.imageView = imageView;
		this.ads = ads;

	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadBitmap((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			if (owner.adConfig.advType == 0)
				imageView.setOnClickListener(new AdClickListener(this));
			PhoneGap.setAdShown(owner, true);
		}
		// Counted down even when no bitmap arrived, so the waiting loader thread can continue.
		PhoneGap.getAdLoadedLatch().countDown();
	}

	// 从缓存或网络获取图片，失败时返回空
	private Bitmap loadBitmap(String[] url) {
		Bitmap bitmap = null;
		try {
			final String imageUrl = url[0];
			// The key is derived from the URL, so each distinct URL gets its own file in the app's
			// files directory.
			String cacheFileName = "ZHUI_ICONCACHE_"
					+ DensityUtil.toCacheKey(imageUrl) + ".png";
			if (owner.getFileStreamPath(cacheFileName).exists()) {
				bitmap = BitmapFactory.decodeFile(owner
						.getFileStreamPath(cacheFileName).getAbsolutePath());
			} else {
				Bitmap downloaded = NetworkHelper.fetchBitmap(context, imageUrl);

				int height = downloaded.getHeight();
				int width = downloaded.getWidth();
				Display display = owner.getWindowManager().getDefaultDisplay();
				// Target width is 60% of the display width and height keeps the aspect ratio, in
				// integer math: a 400x200 image on a 1080-pixel display becomes 648x324.
				width = display.getWidth() * 60 / 100;
				height = height * width / downloaded.getWidth();
				bitmap = Bitmap.createScaledBitmap(downloaded, width, height, true);
				// createScaledBitmap can return the same object when the size is unchanged;
				// recycling it then would destroy the result.
				if (bitmap != downloaded)
					downloaded.recycle();
				java.io.FileOutputStream out = owner.openFileOutput(
						cacheFileName,
						Activity.MODE_PRIVATE);
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
				out.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return bitmap;
	}
}
