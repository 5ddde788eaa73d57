/*
 * Steps the inner web view back one page, or finishes the hosting activity when the web view has
 * no back history. After going back, it sets the forward button icon to enabled or locked.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.InnerWebView;
import com.pelnolin.client32078094878.R;

public final class BackButtonClickListener implements View.OnClickListener
{
	private InnerWebView innerView;
	
	public BackButtonClickListener(InnerWebView view)
	{
		innerView = view;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (innerView.webView.canGoBack())
		{
			innerView.webView.goBack();
			// The forward icon is enabled when the web view can go forward or when the view's own
			// forward stack holds more than one entry.
			if (innerView.webView.canGoForward() || innerView.historyforward.size() > 1)
				innerView.forward.setImageResource(R.drawable.button_icon_browserforward);
			else
				innerView.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
		}
		else
			innerView.context.finish();
	}
}
