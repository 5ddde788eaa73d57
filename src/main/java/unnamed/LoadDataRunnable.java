/*
 * Loads the content view's generated HTML into its web view with network images blocked, and
 * ContentWebViewClient turns them back on in onPageFinished. Any exception, including one from
 * getHtml, is swallowed.
 */
package unnamed;

import com.pelnolin.client3207809.view.ContentShowView;

public final class LoadDataRunnable implements Runnable
{
	private ContentShowView contentView;
	
	public LoadDataRunnable(ContentShowView view)
	{
		contentView = view;
	}
	
	@Override
	public final void run()
    {
		try
		{
			contentView.webView.getSettings().setBlockNetworkImage(true);
			ApiHelper.logDebug("ZhuiDebug", "ReadyLoadData");
			contentView.webView.loadDataWithBaseURL("", contentView.getHtml(), "text/html", "utf-8", "");
			ApiHelper.logDebug("ZhuiDebug", "StartLoadData");
		}
		catch (Exception e) {}
    }
}
