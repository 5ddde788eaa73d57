/*
 * Fetches one page of coupon goods for an MListView and stores the result on the view. On success
 * with items it updates paging state and calls onDataLoaded. Failures and exceptions post toast
 * tasks to the view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.MListView;

public final class MListPageLoader implements Runnable
{
	final MListView listView;
	
	public MListPageLoader(MListView pListView)
	{
		listView = pListView;
	}
	@Override
	public final void run()
	{
		try
	    {
	    	// The request asks for the current page with a page size of 20.
	    	MListView.setResult(listView, ApiHelper.getUseCoupon(MListView.getActivity(listView), MListView.getModule(listView).actionParam, MListView.getCurrentPage(listView)
	    			, 20));
	    	if(!MListView.getResult(listView).status.success)
	    	{
	    		MListView.getHandler(listView).post(new MListFailureToastTask(this));	    		
	    	}
	    	else
	    	{
	        	// An empty result leaves the list and paging state as they were.
	        	if(MListView.getResult(listView).items.size() > 0)
	        	{	        		
	        		if(MListView.getResult(listView).pageInfo != null)
	        		{	
	        			MListView.setCurrentPage(listView, MListView.getResult(listView).pageInfo.currentPage);
	        			MListView.setPageCount(listView, MListView.getResult(listView).pageInfo.pageCount);
	        			// When the returned current page equals the page count, for example page 3
	        			// of 3, the list is flagged as having no more data.
	        			if(MListView.getCurrentPage(listView) == MListView.getPageCount(listView))
	        			{
	        				MListView.getListView(listView).noMoreData = true;
	        			}
	        			else
	        			{
	        				MListView.getListView(listView).noMoreData = false;	
	        			}
	        		}
	        		
	        		MListView.onDataLoaded(listView);	
	        	}
	    	}
	    }
		catch(Exception ex)
	    {
	        ex.printStackTrace();
	        
	        MListView.getHandler(listView).post(new MListErrorToastTask(this, ex));
	    }
	}
}
