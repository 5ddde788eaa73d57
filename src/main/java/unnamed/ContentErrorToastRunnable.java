/*
 * Shows a long toast built from the localized "wrong" string, a colon and the given message, on
 * the content view's context. ContentWebViewClient posts it to the view's handler when a page load
 * fails.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class ContentErrorToastRunnable implements Runnable
{
	private ContentWebViewClient owner;
	private String message;

	ContentErrorToastRunnable(ContentWebViewClient contentwebviewclient, String message2)
	{
		owner = contentwebviewclient;
		message = message2;
	}

	@Override
	public final void run()
	{
		Toast.makeText(owner.contentView.context, owner.contentView.context.getString(R.string.wrong) + ": " + message, Toast.LENGTH_LONG).show();
	}
}
