/*
 * On a tap of the panel's header, runs a search with category 0 and empty tag and keywords, then
 * closes the panel.
 */
package unnamed;

import android.view.View;

final class AllCategoryClickListener
    implements android.view.View.OnClickListener
{

    AllCategoryClickListener(CategoryPanelView categorypanelview)
    {
        panel = categorypanelview;
    }

    public final void onClick(View view)
    {
        panel.homeView.searchItems(0L, "", "");
        panel.hide();
    }

    private CategoryPanelView panel;
}
