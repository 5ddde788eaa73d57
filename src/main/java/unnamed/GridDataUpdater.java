/*
 * UI-thread step that merges a loaded page into the grid view's two row lists, feed items and list
 * items, and binds the matching adapter. On refresh both lists are emptied first; otherwise a
 * trailing ListItemData or GridImageData row is dropped. The page's rows are then appended, with
 * page 1 getting a new adapter and later pages updating the current one. It ends by clearing the
 * loading flag, applying list info to the activity and dismissing the loading dialog.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

import java.util.Iterator;

public final class GridDataUpdater implements Runnable
{
  private CListGridImgTxtView gridView;

  public GridDataUpdater(CListGridImgTxtView activity) {
	  this.gridView = activity;
  }

  @Override
  public final void run() {
	  if (CListGridImgTxtView.isRefresh(this.gridView)){
		  CListGridImgTxtView.getFeedItems(this.gridView).clear();
		  CListGridImgTxtView.getListItems(this.gridView).clear();
            }
	  else
	  {
		 // Without refresh, a last feed row of type ListItemData is removed before new rows
		 // arrive; with a single page the adapter is pointed at the list again and refreshed at
		 // once.
		 if( (CListGridImgTxtView.getFeedItems(this.gridView).size()>0) &&
				  (CListGridImgTxtView.getFeedItems(this.gridView).get(CListGridImgTxtView.getFeedItems(this.gridView).size()-1) instanceof ListItemData)){
			 CListGridImgTxtView.getFeedItems(this.gridView).remove(CListGridImgTxtView.getFeedItems(this.gridView).size()-1);
			 if(CListGridImgTxtView.getPageCount(this.gridView)==1){
				 GridItemAdapter getItemAdapter = (GridItemAdapter)
						 (CListGridImgTxtView.getGridView(this.gridView)).getAdapter();
					getItemAdapter.items  = CListGridImgTxtView.getFeedItems(this.gridView);
					getItemAdapter.notifyDataSetChanged();
			 }
		 }
		 // Same rule for the list items, with GridImageData as the trailing type and
		 // GridImageAdapter as the adapter.
		 if( (CListGridImgTxtView.getListItems(this.gridView).size()>0) &&
				  (CListGridImgTxtView.getListItems(this.gridView).get(CListGridImgTxtView.getListItems(this.gridView).size()-1) instanceof GridImageData)){
			 CListGridImgTxtView.getListItems(this.gridView).remove(CListGridImgTxtView.getListItems(this.gridView).size()-1);
			 
			 if(CListGridImgTxtView.getPageCount(this.gridView)==1){
				 GridImageAdapter getImageAdapter =  (GridImageAdapter)
						 (CListGridImgTxtView.getGridView(this.gridView)).getAdapter();
				 getImageAdapter.images = CListGridImgTxtView.getListItems(this.gridView);
					getImageAdapter.notifyDataSetChanged();
			 }
		 }
	  }
	  if ((CListGridImgTxtView.getFeedItems(this.gridView).size() <= 0)
			  && (CListGridImgTxtView.getListItems(this.gridView).size() <= 0))
		  this.gridView.showEmpty(CListGridImgTxtView.getContent(this.gridView).totalCount);
	  else {
		  CListGridImgTxtView.updatePageInfo(this.gridView, 
				  CListGridImgTxtView.getContent(this.gridView).totalCount);
	  }
	  // Feed items win: when the page has any, its feedListItems are ignored.
	  if (CListGridImgTxtView.getContent(this.gridView).feedItems.size() > 0) {
		  Iterator iterator = CListGridImgTxtView.getContent(this.gridView).feedItems.iterator();		  
		  while (iterator.hasNext()){
			  FeedItem feedItem = (FeedItem)iterator.next();
			  CListGridImgTxtView.getFeedItems(this.gridView).add(feedItem);
              }
		  // Page 1 gets a new GridItemAdapter, which reads the feed item list itself; later pages
		  // reuse the current adapter, and any exception there, such as a ClassCastException when
		  // the grid holds the other adapter type, is caught and ignored.
		  if(CListGridImgTxtView.getPage(this.gridView)>1){
			  try {
				  GridItemAdapter getItemAdapter = (GridItemAdapter) 
						  (CListGridImgTxtView.getGridView(this.gridView)).getAdapter();
				  getItemAdapter.items  = CListGridImgTxtView.getFeedItems(this.gridView);
				  getItemAdapter.notifyDataSetChanged();
			  } catch (Exception e) {
			    }
		  }
		  else{
			  (CListGridImgTxtView.getGridView(this.gridView)).setAdapter(new GridItemAdapter(this.gridView, CListGridImgTxtView.getActivity(this.gridView))); 	  
		  }
	  }
	  else if (CListGridImgTxtView.getContent(this.gridView).feedListItems.size() > 0) {
		  Iterator iterator = CListGridImgTxtView.getContent(this.gridView).feedListItems.iterator();
		 while (iterator.hasNext()){
			 FeedListItem feedListItem = (FeedListItem)iterator.next();
			 CListGridImgTxtView.getListItems(this.gridView).add(feedListItem);
		 }
		  // Same paging rule for list items, bound through GridImageAdapter.
		  if(CListGridImgTxtView.getPage(this.gridView)>1){
				 try {
					 GridImageAdapter getImageAdapter =  (GridImageAdapter) 
							 (CListGridImgTxtView.getGridView(this.gridView)).getAdapter();
					 getImageAdapter.images  = CListGridImgTxtView.getListItems(this.gridView);
					 getImageAdapter.notifyDataSetChanged();
				 } catch (Exception e) {
				    }}
		  else {
			  (CListGridImgTxtView.getGridView(this.gridView)).setAdapter(new GridImageAdapter(this.gridView, CListGridImgTxtView.getActivity(this.gridView))); 		  
				 }
	  }
	  // Cleared only after the adapters are updated, so the scroll listener asks for the next page
	  // only once this one is bound.
	  CListGridImgTxtView.setLoading(this.gridView, false);
	  CListGridImgTxtView.getActivity(this.gridView).applyListInfo(CListGridImgTxtView.getContent(this.gridView));
	  CListGridImgTxtView.getLoadingDialog(this.gridView).dismiss();
	  }
  }
