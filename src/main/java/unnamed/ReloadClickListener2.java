/*
 * Click handler that reloads the inner web view's current page, leaving the view's own back and
 * forward stacks to InnerWebViewClient.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.InnerWebView;

public final class ReloadClickListener2 implements View.OnClickListener
{
	private InnerWebView innerView;
	
	public ReloadClickListener2(InnerWebView view)
	{
		innerView = view;
	}
	
	@Override
	public final void onClick(View v)
	{
		innerView.webView.reload();
	}
}
