/*
 * Download confirmation for the inner web view, showing the same prompt as the content view's
 * listener but setting the message by resource ID. Only the positive button receives the URL,
 * through DownloadConfirmListener2, and the negative button uses CancelDownloadListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.pelnolin.client3207809.view.InnerWebView;
import com.pelnolin.client32078094878.R;

/**
 * Asks for confirmation before a download. The constructor argument supplies the dialog's context.
 */
public final class DownloadStartListener3 implements DownloadListener
{
	private final InnerWebView innerWebView;
	
	public DownloadStartListener3(InnerWebView innerWebView)
	{
		this.innerWebView = innerWebView;
		
	}
	
	@Override
	public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// Nothing is downloaded here; the user's answer is handled entirely by the two button
		// listeners.
		new AlertDialog.Builder(innerWebView.getContext()).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring3).setPositiveButton(R.string.ensure, new DownloadConfirmListener2(this, url)).setNegativeButton(R.string.cancel, new CancelDownloadListener(this)).show();
	}
}
