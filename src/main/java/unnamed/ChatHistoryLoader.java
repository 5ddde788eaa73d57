/*
 * Merges one page of chat history from the view's stored response into its message list, then
 * refreshes the list. Each message is inserted at the top of the list, and timestamps within 20
 * minutes of the view's current time are blanked. A load-more row is placed first while more pages
 * remain. The first page builds a new adapter and scrolls to the bottom; later pages refresh the
 * adapter already on the list. All state is read and written through the view's static accessors,
 * and the loading flag, page count and last time are updated even when the page is empty.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

import java.text.ParseException;

public final class ChatHistoryLoader implements Runnable
{
  private WeShopMessageHistroyListView listView;
	
  public ChatHistoryLoader(WeShopMessageHistroyListView listView)
  {
    this.listView = listView;
  }

  public final void run()
  {
	 // drop the "load more" placeholder (userId 0) before merging the new page
	 if (WeShopMessageHistroyListView.getMessages(listView).size() > 0 && ((ChatMessage)WeShopMessageHistroyListView.getMessages(listView).get(0)).userId == 0L)
		 WeShopMessageHistroyListView.getMessages(listView).remove(0);
	 if (WeShopMessageHistroyListView.getResponse(listView).messages.size() > 0)
	 {
	 	// On the first page, both the last time and the first time start from the first message of
	 	// the response.
	 	if (WeShopMessageHistroyListView.getPageIndex(listView) == 1)
		{
	 		WeShopMessageHistroyListView.setLastTime(listView, WeShopMessageHistroyListView.getResponse(listView).messages.get(0).time);
	 		WeShopMessageHistroyListView.setFirstTime(listView, WeShopMessageHistroyListView.getResponse(listView).messages.get(0).time);
	 	}
	 	
	 	for (int i=0;i<WeShopMessageHistroyListView.getResponse(listView).messages.size();i++)
	 	{
	 		ChatMessage item = WeShopMessageHistroyListView.getResponse(listView).messages.get(i);
	 		try
	 		{
	 			// minutes between the reference time and this message; close ones hide their timestamp
	 			long delay = (WeShopMessageHistroyListView.getDateFormat(listView).parse(WeShopMessageHistroyListView.getCurrentTime(listView)).getTime()-WeShopMessageHistroyListView.getDateFormat(listView).parse(item.time).getTime())/1000/60;
	 			WeShopMessageHistroyListView.setLastTime(listView, item.time);
				if (delay < 20)
					item.time = "";
		 	}
	 		catch (ParseException e) 
	 		{
	 			e.printStackTrace();
	 		}
	    	
	    	// Each message goes to index 0, so the page ends up reversed ahead of the older rows:
	    	// a response of [A, B, C] becomes [C, B, A, ...].
	    	WeShopMessageHistroyListView.getMessages(listView).add(0, WeShopMessageHistroyListView.getResponse(listView).messages.get(i));
		}
	 	
	 	// A new ChatMessage at index 0 is the row the adapter draws as load-more; it is added only
	 	// while pageCount is greater than the current page index.
	 	if (WeShopMessageHistroyListView.getResponse(listView).pageInfo.pageCount > WeShopMessageHistroyListView.getPageIndex(listView))
	 	{
	      	ChatMessage item = new ChatMessage();
	      	WeShopMessageHistroyListView.getMessages(listView).add(0, item);
	 	}
	 	
        if (WeShopMessageHistroyListView.getPageIndex(listView) > 1)
        {
		   	// Later pages reuse the adapter already on the list and point it at the same list.
		   	// They then select the row whose position equals the number of new messages, for
		   	// example row 20 for 20 new messages, so the view stays by the inserted block.
		   	listView.adapter = ((ChatMessageAdapter)WeShopMessageHistroyListView.getListView(listView).getAdapter());
		   	listView.adapter.messages = WeShopMessageHistroyListView.getMessages(listView);
		   	listView.adapter.notifyDataSetChanged();
		   	WeShopMessageHistroyListView.getListView(listView).setSelection(WeShopMessageHistroyListView.getResponse(listView).messages.size());
		}
	 	else
	 	{
	 		// The first page gets a new adapter and is scrolled to its last row.
	 		listView.adapter = new ChatMessageAdapter(listView, WeShopMessageHistroyListView.getActivity(listView), WeShopMessageHistroyListView.getMessages(listView));
			WeShopMessageHistroyListView.getListView(listView).setAdapter(listView.adapter);
			WeShopMessageHistroyListView.getListView(listView).setSelection(listView.adapter.getCount());
	 	}
	 }
	 // These run whether or not the page had messages; the lastTime from pageInfo replaces the
	 // per-message value set in the loop.
	 WeShopMessageHistroyListView.setLoading(listView, false);
	 WeShopMessageHistroyListView.setPageCount(listView, WeShopMessageHistroyListView.getResponse(listView).pageInfo.pageCount);
	 WeShopMessageHistroyListView.setLastTime(listView, WeShopMessageHistroyListView.getResponse(listView).pageInfo.lastTime);
  }
}
