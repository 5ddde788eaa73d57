/*
 * Chrome client for the inner web view that answers file-upload requests and JavaScript alerts
 * from pages. Each openFileChooser variant stores the page's callback on the view and starts a
 * chooser with request code 1. FileChooserResultListener later delivers that chooser's result and
 * clears the callback.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelnolin.client3207809.MyWebChromeClient;
import com.pelnolin.client3207809.view.InnerWebView;
import com.pelnolin.client32078094878.R;

public final class UploadChromeClient extends MyWebChromeClient
{
	private InnerWebView innerView;
	
	public UploadChromeClient(InnerWebView view, WebChromeClient cnt)
	{
		// The given chrome client goes to the MyWebChromeClient constructor.
		super(cnt);
		innerView = view;
	}
	
	@Override
	@TargetApi(7)
	public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
	{
		// The two- and three-argument variants overwrite any pending callback and limit the
		// chooser to image content.
		innerView.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		innerView.context.startActivityForResult(Intent.createChooser(i, innerView.context.getString(R.string.messagestring12)), 1);
	}
	
	@Override
	@TargetApi(7)
	public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
	{
		innerView.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		innerView.context.startActivityForResult(Intent.createChooser(i, innerView.context.getString(R.string.messagestring12)), 1);
	}
	
	@Override
	public final void openFileChooser(ValueCallback<Uri> uploadMsg)
	{
		// The one-argument variant ignores a new request while one is still pending, and it
		// accepts any content type.
		if (innerView.mUploadMessage != null) 
			return; 
		innerView.mUploadMessage = uploadMsg; 
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("*/*");
		innerView.context.startActivityForResult(Intent.createChooser(i, innerView.context.getString(R.string.selectfile)), 1); 
	}
	
	@Override
    public final boolean onJsAlert(WebView view, String url, String message, final JsResult result)
    {
        // Built on the hosting activity.
        AlertDialog.Builder b = new AlertDialog.Builder(innerView.context).setTitle(R.string.prompt).setMessage(message).setNegativeButton(R.string.close, new EmptyDialogClickListener2(this));
        b.setCancelable(true);
        b.create();
        b.show();
        // The JsResult is cancelled as soon as the dialog shows, so the script does not wait for
        // the user to close it.
        result.cancel();
        // True tells the web view this client handled the alert, so no default dialog appears.
        return true;
    }
}
