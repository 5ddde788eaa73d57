/*
 * Handles a tap on a child category row. It closes the panel, clears the search box and the stored
 * keywords, records the child's id as the current category, and searches by that category.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

final class CategoryChildClickListener
    implements android.view.View.OnClickListener
{

    CategoryChildClickListener(CategoryExpandableAdapter categoryexpandableadapter, CategoryItem categoryitem)
    {
        adapter = categoryexpandableadapter;
        child = categoryitem;
    }

    public final void onClick(View view)
    {
        adapter.panel.hide();
        WeShopShopHomeView.getSearchInput(adapter.panel.homeView).setText("");
        WeShopShopHomeView.setCategoryId(adapter.panel.homeView, child.id);
        WeShopShopHomeView.setKeywords(adapter.panel.homeView, "");
        // The category id is read back from the home view, so the search uses exactly what
        // setCategoryId stored.
        adapter.panel.homeView.searchItems(WeShopShopHomeView.getCategoryId(adapter.panel.homeView), "", "");
    }

    private CategoryExpandableAdapter adapter;
    private CategoryItem child;
}
