/*
 * Refreshes the browser's forward button icon to match the available forward history, then
 * restores the original title.
 */
package unnamed;

import com.pelnolin.client32078094878.R;

final class BrowserForwardButtonUpdater implements Runnable
{
	private InnerWebViewClient page;
	
	BrowserForwardButtonUpdater(InnerWebViewClient page)
	{
		this.page = page;
	}
    @Override
    public final void run()
    {
    	// Forward is offered when the custom forward history holds more than one entry or the
    	// WebView can go forward. A single entry with no WebView forward page gives the locked
    	// icon.
    	if(page.innerView.historyforward.size() > 1 || page.innerView.webView.canGoForward())
    	{
    		page.innerView.forward.setImageResource(R.drawable.button_icon_browserforward);
    	}
    	else
    	{
    		page.innerView.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
    	}
    	page.innerView.context.setTitleAndAdapter(page.innerView.OrgTitle, null);
    }
}
