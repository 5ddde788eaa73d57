/*
 * ContentWebViewClient posts this after starting a content load. It scrolls the content web view
 * to the top and shows a long loading toast, touching views only from the handler's thread.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class ScrollToTopRunnable implements Runnable
{
	private ContentWebViewClient owner;

	ScrollToTopRunnable(ContentWebViewClient contentwebviewclient)
	{
		owner = contentwebviewclient;
	}

	@Override
	public final void run()
	{
		owner.contentView.webView.scrollTo(0, 0);
		Toast.makeText(owner.contentView.context, owner.contentView.context.getString(R.string.loadingstring3), Toast.LENGTH_LONG).show();
	}
}
