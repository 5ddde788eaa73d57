/*
 * Intercepts downloads started in the content web view and asks the user to confirm first in an
 * alert dialog. Confirming hands the URL to DownloadConfirmListener2, while cancelling uses
 * CancelDownloadListener, which does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client32078094878.R;

public final class ContentDownloadListener implements DownloadListener
{
	private ContentShowView contentView;
	
	public ContentDownloadListener(ContentShowView view)
	{
		contentView = view;
	}
	
	/**
	 * Nothing is downloaded here, and the user agent, disposition, MIME type and length go no
	 * further than this method.
	 */
	@Override
	public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// Only the confirm handler receives the URL. The dialog is built on the content view's
		// context.
		new AlertDialog.Builder(contentView.context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(contentView.context.getString(R.string.warnstring3)).setPositiveButton(R.string.ensure, new DownloadConfirmListener2(this, url)).setNegativeButton(R.string.cancel, new CancelDownloadListener(this)).show();
	}
}
