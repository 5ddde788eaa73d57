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
	ArrayList items;
	private Context context;
	private ImageView iconView;

	public IconLoadTask2(main activity, Context context, ImageView paramImageView,
			ArrayList paramArrayList) {
		this.activity = activity;
		this.context = context;
		iconView = paramImageView;
		items = paramArrayList;
	}

	// 优先读取本地缓存的图标，否则下载并按屏宽 60% 缩放后缓存
	private Bitmap loadIcon(String... params) {
		Bitmap localObject = null;
		try {
			String str1 = params[0];
			// The cache file name depends only on the URL hash. A changed image at the same URL
			// keeps showing the cached copy.
			String str2 = "APP_ICONCACHE_" + DensityUtil.toCacheKey(str1)
					+ ".png";
			if (activity.getFileStreamPath(str2).exists()) {
				localObject = BitmapFactory.decodeFile(activity.getFileStreamPath(str2).getAbsolutePath());
			} else {
				Bitmap localBitmap = NetworkHelper.fetchBitmap(context,str1);
				int i = localBitmap.getHeight();
				int j = localBitmap.getWidth();
				// Width is 60% of the display width and height keeps the aspect ratio. On a 720px
				// screen k is 432, so a 200x100 source becomes 432x216.
				int k = activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
				localObject = Bitmap.createScaledBitmap(localBitmap, k,i * k / j, true);
				if (localObject != localBitmap)
					localBitmap.recycle();
				FileOutputStream localFileOutputStream = activity.openFileOutput(str2, 0);
				localObject.compress(Bitmap.CompressFormat.PNG,90, localFileOutputStream);
				localFileOutputStream.close();
			}
		} catch (Exception localException) {
			// A failed download returns null. If only saving fails, the scaled bitmap is still
			// returned.
			localException.printStackTrace();
		}
		return localObject;
	}

	protected final Object doInBackground(Object[] params) {
		return loadIcon((String[]) params);
	}

	protected final void onPostExecute(Object obj) {
		Bitmap bmap = (Bitmap) obj;
		if (bmap != null) {
			iconView.setImageBitmap(bmap);
			// The click handler is attached only in list mode 0.
			if (main.getAppConfig(activity).listInfo.mode == 0)
				iconView.setOnClickListener(new IconClickListener(this));
			main.setIconLoaded(activity, true);
		}
		// Counts down whether or not an icon was loaded.
		main.getStartupLatch().countDown();
	}
}
