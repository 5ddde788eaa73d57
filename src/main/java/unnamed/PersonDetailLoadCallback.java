/*
 * Refresh listener for a person detail page; each refresh starts the page's loader on a new thread
 * rather than on the caller's thread.
 */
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
        // Reloads the detail of the page's person.
        new Thread(PersonDetailPageView.getLoader(this.pageView)).start();
    }
}
