/*
 * Callback that reloads the detail page's content by calling the view's loadContent with its
 * activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

public final class HtmlRetryListener
  implements ActionCallback
{

    private WeiboDetailPageView view;

    public HtmlRetryListener(WeiboDetailPageView detailPageView)
    {
        super();
        this.view = detailPageView;
    }

    @Override
    public final void call()
    {
        WeiboDetailPageView.loadContent(this.view,WeiboDetailPageView.getActivity(this.view));
    }

}
