/*
 * Appends a freshly loaded list page to the adapter chosen by the view's list type, on the
 * handler's thread. The steps are: remove the last row, add every new item, and re-add a "see
 * more" row and advance the stored page number only if the server reports a next page. Then the
 * adapter is notified and the list view's height is recomputed. For example, rows [a, b, more]
 * plus page [c, d] with a next page give [a, b, c, d, more].
 */
package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

import java.util.Iterator;

final class ListUpdateRunnable2
  implements Runnable
{
    private ListLoadRunnable loader;

    ListUpdateRunnable2(ListLoadRunnable listLoadRunnable)
    {
        super();
        this.loader = listLoadRunnable;
    }

    @Override
    public final void run()
    {
        switch(WeiboDetailPageView.getListType(this.loader.view)){
            case 1:
                // An empty page changes nothing, so the existing last row stays.
                if(WeiboDetailPageView.getListResult(this.loader.view).data.list.items.size()>0){
                    try{
                        // drop the trailing "see more" row before appending the new page
                        WeiboDetailPageView.getFirstListAdapter(this.loader.view).items.remove(-1 + WeiboDetailPageView.getFirstListAdapter(this.loader.view).getCount());
                        Iterator i = WeiboDetailPageView.getListResult(this.loader.view).data.list.items.iterator();
                        while(i.hasNext()){
                            WeiboDetailItem item = (WeiboDetailItem)i.next();
                            WeiboDetailPageView.getFirstListAdapter(this.loader.view).items.add(item);
                        }
                        // Without a next page no trailing row is added, so the list ends on real
                        // items and the page number is left as it was.
                        if(WeiboDetailPageView.getListResult(this.loader.view).data.list.nextPage!=null){
                            WeiboDetailPageView.getFirstListAdapter(this.loader.view).items.add(new SeeMoreItem(WeiboDetailPageView.getActivity(this.loader.view).getString(R.string.seemore)));
                            // The stored page becomes the returned index plus one, so after page 2
                            // the next request asks for page 3.
                            WeiboDetailPageView.setFirstListPage(this.loader.view,1 + WeiboDetailPageView.getListResult(this.loader.view).paging.pageIndex);
                        }
                        WeiboDetailPageView.getFirstListAdapter(this.loader.view).notifyDataSetChanged();
                        // Recomputes the height from the rows, which keeps the list fully shown
                        // without scrolling inside its parent.
                        this.loader.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.loader.view));
                    }catch(Exception ex){
                        // Exceptions are caught inside the branch so the progress dialog below is
                        // still dismissed. An empty adapter, for example, throws on the removal
                        // and leaves the list as it was.
                        ex.printStackTrace();
                    }
                }
                break;
            case 2:
                if(WeiboDetailPageView.getListResult(this.loader.view).data.list.items.size()>0){
                    try{
                        // drop the trailing "see more" row before appending the new page
                        WeiboDetailPageView.getSecondListAdapter(this.loader.view).items.remove(-1 + WeiboDetailPageView.getSecondListAdapter(this.loader.view).getCount());
                        Iterator i = WeiboDetailPageView.getListResult(this.loader.view).data.list.items.iterator();
                        while(i.hasNext()){
                            WeiboDetailItem item = (WeiboDetailItem)i.next();
                            WeiboDetailPageView.getSecondListAdapter(this.loader.view).items.add(item);
                        }
                        if(WeiboDetailPageView.getListResult(this.loader.view).data.list.nextPage!=null){
                            WeiboDetailPageView.getSecondListAdapter(this.loader.view).items.add(new SeeMoreItem(WeiboDetailPageView.getActivity(this.loader.view).getString(R.string.seemore)));
                            // Same paging rule as the first list: the returned page index plus
                            // one.
                            WeiboDetailPageView.setSecondListPage(this.loader.view,1 + WeiboDetailPageView.getListResult(this.loader.view).paging.pageIndex);
                        }
                        WeiboDetailPageView.getSecondListAdapter(this.loader.view).notifyDataSetChanged();
                        this.loader.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.loader.view));
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
      // Runs for every list type, including ones with no matching branch, so the spinner always
      // closes.
      WeiboDetailPageView.getProgressDialog(this.loader.view).dismiss();
    }
}
