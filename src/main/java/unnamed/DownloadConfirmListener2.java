package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.pelnolin.client3207809.MyApplication;

/**
 * Confirm handler of the download prompts of the web pages and of "down:" links: hands the URL to
 * the app that views it (the browser downloads it).
 */
final class DownloadConfirmListener2 implements DialogInterface.OnClickListener {
	private String url;
	private Activity activity;

	DownloadConfirmListener2(DownloadListener owner, String url) {
		this.url = url;
	}

	DownloadConfirmListener2(String url, Activity activity) {
		this.url = url;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
		if (this.activity != null) {
			this.activity.startActivity(intent);
			return;
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		MyApplication.instance.startActivity(intent);
	}
}
