/*
 * Chrome client for the main web view that answers file-chooser requests with a system content
 * picker and shows JavaScript alerts as native dialogs. Each chooser first stores the page's
 * callback on the main activity, so the file picked under request code 3 can be handed back to the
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
import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

public final class MainChromeClient extends MyWebChromeClient
{
	private main mainActivity;

	public MainChromeClient(main mainActivity, WebChromeClient chromeClient)
	{
		super(chromeClient);
		this.mainActivity = mainActivity;
	}

	/**
	 * The three- and two-argument forms ignore the accept type and capture hint and always ask for
	 * images.
	 */
	public final void openFileChooser(ValueCallback uploadMessage, String acceptType, String capture)
	{
		main.setUploadMessage(this.mainActivity, uploadMessage);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		this.mainActivity.startActivityForResult(Intent.createChooser(intent, this.mainActivity.getString(R.string.messagestring12)), 3);
	}

	public final void openFileChooser(ValueCallback uploadMessage, String acceptType)
	{
		main.setUploadMessage(this.mainActivity, uploadMessage);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		this.mainActivity.startActivityForResult(Intent.createChooser(intent, this.mainActivity.getString(R.string.messagestring12)), 3);
	}

	public final void openFileChooser(ValueCallback uploadMessage)
	{
		// This form opens a picker only when no callback is pending, so a request made while one
		// is open is dropped; it accepts any file type.
		if (main.getUploadMessage(this.mainActivity) == null) 
		{
			main.setUploadMessage(this.mainActivity, uploadMessage);
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("*/*");
			this.mainActivity.startActivityForResult(Intent.createChooser(intent, this.mainActivity.getString(R.string.selectfile)), 3);
		}
	}

	public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this.mainActivity).setTitle(R.string.prompt).setMessage(message).setNegativeButton(R.string.close, new JsAlertCloseClickListener(this));
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// The alert is cancelled at once, so the page script goes on without waiting for the
		// dialog; returning true suppresses the default alert.
		result.cancel();
		return true;
	}
}
