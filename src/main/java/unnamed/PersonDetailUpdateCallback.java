/*
 * Action callback that, when called, asks the person detail page to refresh its detail using the
 * page's own loader.
 */
package unnamed;

import com.pelnolin.client3207809.view.PersonDetailPageView;

public final class PersonDetailUpdateCallback implements ActionCallback
{
    private PersonDetailPageView pageView;

    public PersonDetailUpdateCallback(PersonDetailPageView view)
    {
        this.pageView = view;
    }

    @Override
    public final void call()
    {
        PersonDetailPageView.refreshDetail(pageView,
                PersonDetailPageView.getLoader(pageView));
    }

}
