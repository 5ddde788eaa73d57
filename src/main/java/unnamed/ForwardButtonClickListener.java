/*
 * Moves the inner web view forward one page when the web view's history allows it; otherwise the
 * click does nothing. The view's separate forward stack is not consulted.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.InnerWebView;

public final class ForwardButtonClickListener implements View.OnClickListener
{
	private InnerWebView innerView;
	
	public ForwardButtonClickListener(InnerWebView view)
	{
		innerView = view;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (innerView.webView.canGoForward())
			innerView.webView.goForward();
	}
}
