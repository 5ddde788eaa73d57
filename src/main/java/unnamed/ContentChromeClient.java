/*
 * Chrome client for the ContentShowView page that turns web file-upload requests into a system
 * content picker and shows JavaScript alerts as native dialogs. Each openFileChooser overload
 * stores the WebView's callback in contentView.mUploadMessage and starts the picker for result
 * with request code 1. The activity's result handling must therefore read that field to answer the
 * page.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelnolin.client3207809.MyWebChromeClient;
import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client32078094878.R;

public final class ContentChromeClient extends MyWebChromeClient
{
	private ContentShowView contentView;

	public ContentChromeClient(ContentShowView contentView, WebChromeClient client)
	{
		super(client);
		this.contentView = contentView;
	}

	@Override
	public final void openFileChooser(ValueCallback uploadCallback, String acceptType, String capture)
	{
		this.contentView.mUploadMessage = uploadCallback;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// The two- and three-argument overloads always offer images only and ignore acceptType and
		// capture.
		intent.setType("image/*");
		this.contentView.context.startActivityForResult(Intent.createChooser(intent, this.contentView.context.getString(R.string.messagestring12)), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadCallback, String acceptType)
	{
		this.contentView.mUploadMessage = uploadCallback;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		this.contentView.context.startActivityForResult(Intent.createChooser(intent, this.contentView.context.getString(R.string.messagestring12)), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadCallback)
	{
		// The one-argument overload starts a picker only while no earlier callback is pending, and
		// then allows any file type.
		if (this.contentView.mUploadMessage == null)
		{
			this.contentView.mUploadMessage = uploadCallback;
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("*/*");
			this.contentView.context.startActivityForResult(Intent.createChooser(intent, this.contentView.context.getString(R.string.selectfile)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		AlertDialog.Builder build = new AlertDialog.Builder(this.contentView.context).setTitle(R.string.prompt).setMessage(message).setNegativeButton(R.string.close, new JsAlertCloseListener(this));
		// The dialog can be left only through its close button, not by back or an outside tap.
		build.setCancelable(false);
		build.create();
		build.show();
		// The alert is answered at once, so the script does not wait for the dialog. Returning
		// true marks the alert as handled, so the WebView shows no default dialog.
		result.cancel();
		return true;
	}
}
