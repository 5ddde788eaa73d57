/*
 * WebChromeClient used for the HTML-mode page. It wraps another client through MyWebChromeClient,
 * opens the system content picker when a page asks for a file, and shows JavaScript alerts in the
 * app's own dialog. Each overload stores the WebView's ValueCallback on the activity before
 * starting the picker with request code 1. The activity's result handling then has to complete and
 * clear that stored callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelnolin.client3207809.HtmlModeActivity;
import com.pelnolin.client3207809.MyWebChromeClient;
import com.pelnolin.client32078094878.R;

final class FileChooserChromeClient extends MyWebChromeClient {

	private HtmlModeSetupRunnable host;

	FileChooserChromeClient(HtmlModeSetupRunnable host, WebChromeClient client) { super(client); this.host = host; }

	@Override
	public final void openFileChooser(ValueCallback uploadFile, String acceptType, String capture) {
		HtmlModeActivity.setUploadCallback(this.host.task.activity, uploadFile);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		this.host.task.activity.startActivityForResult(Intent.createChooser(intent, this.host.task.activity.getString(R.string.messagestring12)), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadFile, String acceptType) {
		HtmlModeActivity.setUploadCallback(this.host.task.activity, uploadFile);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		this.host.task.activity.startActivityForResult(Intent.createChooser(intent, this.host.task.activity.getString(R.string.messagestring12)), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadFile) {
		if (HtmlModeActivity.getUploadCallback(this.host.task.activity) == null) {
			HtmlModeActivity.setUploadCallback(this.host.task.activity, uploadFile);
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("*/*");
			this.host.task.activity.startActivityForResult(Intent.createChooser(intent, this.host.task.activity.getString(R.string.selectfile)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this.host.task.activity).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.close, new NoOpAlertListener(this));
		dialog.setCancelable(false);
		dialog.create();
		dialog.show();
		// The JsResult is cancelled right away, so the script resumes without waiting for the
		// dialog to close; returning true stops the WebView from showing its own alert.
		result.cancel();
		return true;
	}
}
