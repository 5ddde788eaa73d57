package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;

/** Screen units, resource look-ups, money text, cache keys and the network state. */
public final class DensityUtil {
	private DensityUtil() {
	}

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** percent of total (all of it when percent is 0 or less); capped at total when limit is set. */
	public static int getScaledWidth(int total, double percent, boolean limit) {
		if (percent <= 0) {
			return total;
		}
		int width = (int) (total * percent / 100);
		return limit && width > total ? total : width;
	}

	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int w = Math.max(1, drawable.getIntrinsicWidth());
		int h = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}

	/** The placeholder icon as it is drawn: kept at its own size. */
	public static Bitmap scaleBitmap(Bitmap bitmap) {
		return bitmap;
	}

	/** The bitmap as JPEG bytes; recycled afterwards when recycle is set. */
	public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		if (recycle) {
			bitmap.recycle();
		}
		return out.toByteArray();
	}

	/** An amount with two decimals, e.g. 12.50. */
	public static String formatMoney(double amount) {
		return new DecimalFormat("0.00").format(amount);
	}

	/** A price text with thousands separators; text that is no number is returned as it is. */
	public static String formatPrice(String price) {
		try {
			return new DecimalFormat("#,##0.##").format(Double.parseDouble(price));
		} catch (NumberFormatException e) {
			return price;
		}
	}

	/** A file-name-safe key for text such as a URL: the hex MD5 of its UTF-8 bytes. */
	public static String toCacheKey(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return String.valueOf(text.hashCode());
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** True when the "login" preferences hold a login string. */
	public static boolean isLoggedIn(Context context) {
		return !context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "").equals("");
	}
}
