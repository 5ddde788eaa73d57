package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

/**
 * On finish, passes the view's current content result to its activity's applyHtmlInfo.
 */
public final class HtmlFinishListener
  implements ContentInfoRefreshListener
{

    private WeiboDetailPageView view;

    public HtmlFinishListener(WeiboDetailPageView detailPageView)
    {
        super();
        this.view = detailPageView;
    }

    @Override
    public final void refresh()
    {
        WeiboDetailPageView.getActivity(this.view).applyHtmlInfo(WeiboDetailPageView.getContentResult(this.view));
    }
}
