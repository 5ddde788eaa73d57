package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.ImageViewerActivity;

/** Confirms an "img:" link: the image opens in the image viewer. */
final class ImageConfirmListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final String url;

	ImageConfirmListener(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", url);
		activity.startActivity(intent);
	}
}
