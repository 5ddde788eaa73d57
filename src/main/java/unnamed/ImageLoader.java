package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into ImageViews off the main thread and keeps the recent ones in memory.
 * mode 5 takes url as the id of an album photo (its thumbnail is shown); a url starting with '/'
 * is a local file; anything else is fetched through NetworkHelper.
 */
public class ImageLoader {
	private static final int MODE_ALBUM = 5;
	private final Context context;
	private static final ExecutorService pool = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	public ImageLoader(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public void displayImage(Context ctx, String url, ImageView view, int width, int height, String format, int mode) {
		displayImage(ctx, url, view, null, width, height, format, mode);
	}

	/** Shows placeholder (when given) at once, then the image of url; width/height 0 mean as it comes. */
	public void displayImage(Context ctx, final String url, final ImageView view, Bitmap placeholder,
			int width, int height, String format, final int mode) {
		if (view == null || url == null || url.length() == 0) {
			return;
		}
		view.setTag(url);
		Bitmap cached = cache.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		if (placeholder != null) {
			view.setImageBitmap(placeholder);
		}
		pool.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap = load(url, mode);
				if (bitmap == null) {
					return;
				}
				cache.put(url, bitmap);
				handler.post(new Runnable() {
					public void run() {
						if (url.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private Bitmap load(String url, int mode) {
		try {
			if (mode == MODE_ALBUM) {
				return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(url),
						MediaStore.Images.Thumbnails.MINI_KIND, null);
			}
			if (url.startsWith("/")) {
				return BitmapFactory.decodeFile(url);
			}
			return NetworkHelper.fetchBitmap(context, url);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Forgets the images kept in memory. */
	public void clear() {
		cache.evictAll();
	}
}
