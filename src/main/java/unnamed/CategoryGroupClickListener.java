/*
 * Handles taps on group headers. A group with no children acts as a final choice and runs a search
 * by its id. Every tap, with or without children, also swaps the header's arrow icon.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.pelnolin.client3207809.view.WeShopShopHomeView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

final class CategoryGroupClickListener
    implements android.widget.ExpandableListView.OnGroupClickListener
{
    private CategoryPanelView panel;
    private ArrayList categories;

    CategoryGroupClickListener(CategoryPanelView categorypanelview, ArrayList arraylist)
    {
        panel = categorypanelview;
        categories = arraylist;
    }

    public final boolean onGroupClick(ExpandableListView expandablelistview, View view, int i, long l)
    {
        // categories must be the same list the adapter shows, because the group position is used
        // as an index into it.
        CategoryGroup category = (CategoryGroup)categories.get(i);
        // a group without children is selected directly
        if(category.children.size() == 0)
        {
            WeShopShopHomeView.getSearchInput(panel.homeView).setText("");
            panel.hide();
            WeShopShopHomeView.setCategoryId(panel.homeView, category.id);
            WeShopShopHomeView.setKeywords(panel.homeView, "");
            panel.homeView.searchItems(WeShopShopHomeView.getCategoryId(panel.homeView), "", "");
        }
        // The icon follows the state before the list toggles the group, so a group that is
        // expanded now gets icon_unfold as it collapses.
        if(panel.listView.isGroupExpanded(i))
            ((ImageView)view.findViewById(R.id.imageview)).setImageResource(R.drawable.icon_unfold);
        else
            ((ImageView)view.findViewById(R.id.imageview)).setImageResource(R.drawable.icon_pack_up);
        // Returning false lets the list do its own expand or collapse after this handler runs.
        return false;
    }
}
