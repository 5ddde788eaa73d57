/*
 * Refresh callback that restores the InnerWebView's OrgTitle as the activity title, passing null
 * as the adapter.
 */
package unnamed;

import com.pelnolin.client3207809.view.InnerWebView;

public final class InnerWebCallback implements ContentInfoRefreshListener
{
	private InnerWebView webView;

	public InnerWebCallback(InnerWebView webView)
	{
		this.webView = webView;
	}

	@Override
	public final void refresh()
	{
		this.webView.context.setTitleAndAdapter(this.webView.OrgTitle, null);
	}
}
