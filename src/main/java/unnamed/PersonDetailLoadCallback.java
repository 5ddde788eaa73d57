package unnamed;

import com.pelnolin.client3207809.view.PersonDetailPageView;

public final class PersonDetailLoadCallback implements
    ContentInfoRefreshListener
{
    private PersonDetailPageView pageView;

    public PersonDetailLoadCallback(PersonDetailPageView v)
    {
        this.pageView = v;
    }

    @Override
    public final void refresh()
    {
        // Reloads the detail for the page's current person id.
        PersonDetailLoader loader = PersonDetailPageView.getLoader(this.pageView);
        loader.load(PersonDetailPageView.getPersonId(pageView));
    }
}
