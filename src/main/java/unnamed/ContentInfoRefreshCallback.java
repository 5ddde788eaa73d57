/*
 * Refresh hook that reapplies the content view's HTML info to its hosting activity, reading that
 * info at call time.
 */
package unnamed;

import com.pelnolin.client3207809.view.ContentShowView;

public final class ContentInfoRefreshCallback implements ContentInfoRefreshListener
{
	private ContentShowView contentView;
	
	public ContentInfoRefreshCallback(ContentShowView view)
	{
		contentView = view;
	}
	
	@Override
	public final void refresh()
	{
		contentView.context.applyHtmlInfo(contentView.contentshowInfo);
	}
}
