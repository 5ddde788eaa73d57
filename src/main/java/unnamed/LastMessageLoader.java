/*
 * Background loader for the latest-messages list. It marks the view as loading, fetches the
 * current page with a page size of 20, and on success hands the result to updateList. On a failed
 * result or an exception it clears the loading flag and posts a failure or error task to the
 * view's handler, which runs that task on the handler's thread rather than this one.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

public final class LastMessageLoader implements Runnable, FeedLoader
{
  final WeShopMessageLastListView view;

  public LastMessageLoader(WeShopMessageLastListView view)
  {
    this.view = view;
  }

  public final void run()
  {
	  WeShopMessageLastListView.setLoading(view, true);
	  try
	  {
	    WeShopMessageLastListView.setResult(view, ApiHelper.getMsgLastList(WeShopMessageLastListView.getContext(view), 20, WeShopMessageLastListView.getCurrentPage(view)));
	    if (!WeShopMessageLastListView.getResult(view).result.success)
	    {
	      WeShopMessageLastListView.setLoading(view, false);
	      WeShopMessageLastListView.getHandler(view).post(new LastMessageFailedTask(this));
	    }
	    else
	      WeShopMessageLastListView.updateList(view);
	  }
	  catch (Exception e)
	  {
	    e.printStackTrace();
	    
	    WeShopMessageLastListView.setLoading(view, false);

	    WeShopMessageLastListView.getHandler(view).post(new MessageListErrorTask(this, e));
      }
  }
}
