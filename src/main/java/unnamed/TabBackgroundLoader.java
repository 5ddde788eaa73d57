package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Fetches a background picture in the background and puts it behind the view. A name without
 * "http" (a tab style like "tab_3") is taken from the server's images.
 */
public final class TabBackgroundLoader extends AsyncTask {
	private Activity activity;
	private View view;
	private String image;

	public TabBackgroundLoader(Activity activity, View view, String image) {
		this.activity = activity;
		this.view = view;
		this.image = image;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		String url = this.image.startsWith("http") ? this.image
				: ServerConfig.getBaseUrl(this.activity, "") + "/images/" + this.image + ".png";
		return NetworkHelper.fetchBitmap(this.activity, url);
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (result != null)
			this.view.setBackgroundDrawable(new BitmapDrawable(this.activity.getResources(), (Bitmap) result));
	}
}
