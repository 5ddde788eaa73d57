/*
 * Fetches the next page of one of the detail page's two comment-style lists on a background
 * thread. The view's list type selects which list parameter goes to ApiHelper.loadListSimple. On
 * success, ListUpdateRunnable2 is posted to append rows on the handler's thread and dismiss the
 * progress dialog. On failure, a result dialog is posted and the progress dialog is dismissed
 * here.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

public final class ListLoadRunnable
  implements Runnable
{

  final WeiboDetailPageView view;

  public ListLoadRunnable(WeiboDetailPageView detailPageView)
    {
        super();
        this.view = detailPageView;
    }

    @Override
    public final void run()
    {
        try{
            // Type 1 uses the first list parameter and type 2 the second. Any other type leaves
            // the previously stored result in place, and that result is checked below.
            switch(WeiboDetailPageView.getListType(this.view)){
                case 1:
                    WeiboDetailPageView.setListResult(this.view,ApiHelper.loadListSimple(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getDetailId(this.view), WeiboDetailPageView.getFirstListParam(this.view),false));
                break;
                case 2:
                    WeiboDetailPageView.setListResult(this.view,ApiHelper.loadListSimple(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getDetailId(this.view), WeiboDetailPageView.getSecondListParam(this.view),false));
                break;
                default:
                    break;
            }
            if(!WeiboDetailPageView.getListResult(this.view).result.success){
                ApiResult result = WeiboDetailPageView.getListResult(this.view).result;
                WeiboDetailPageView.getHandler(this.view).post(new ListResultRunnable(this,result));
                // Only the failure path dismisses here, because on success the posted update
                // runnable dismisses after the rows are added.
                WeiboDetailPageView.getProgressDialog(this.view).dismiss();
            }else{
                WeiboDetailPageView.getHandler(this.view).post(new ListUpdateRunnable2(this));
            }
        }catch(Exception ex){
            ex.printStackTrace();
            // Exceptions, including a null stored result, only log and dismiss the progress
            // dialog. No error dialog is shown.
            WeiboDetailPageView.getProgressDialog(this.view).dismiss();
        }
    }
}
