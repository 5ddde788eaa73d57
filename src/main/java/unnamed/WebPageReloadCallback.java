/*
 * Action callback that reloads the content view's web view, reading that web view at call time.
 */
package unnamed;

import com.pelnolin.client3207809.view.ContentShowView;

public final class WebPageReloadCallback implements ActionCallback
{
	private ContentShowView contentView;
	
	public WebPageReloadCallback(ContentShowView view)
	{
		contentView = view;
	}
	
	@Override
	public final void call()
	{
		contentView.webView.reload();
	}
}
