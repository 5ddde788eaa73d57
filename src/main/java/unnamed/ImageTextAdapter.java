package unnamed;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * A SimpleAdapter whose image values may be picture addresses: those are loaded in the
 * background (menu grid and list of main, message rows of the lists).
 */
public final class ImageTextAdapter extends SimpleAdapter {
	private Activity activity;
	private ImageLoader imageLoader;

	public ImageTextAdapter(Activity activity, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(activity, data, resource, from, to);
		this.activity = activity;
		this.imageLoader = new ImageLoader(activity);
	}

	@Override
	public final void setViewImage(ImageView view, String value) {
		if (value.startsWith("http"))
			this.imageLoader.displayImage(this.activity, value, view, 0, 0, null, 0);
		else {
			view.setTag(null);
			super.setViewImage(view, value);
		}
	}
}
