/*
 * Runs a search when the keyboard's search action fires. It ends editing, hides the keyboard,
 * restarts at page 0, and searches the current category with the box text as keywords. Afterwards
 * it clears the keywords and the box and shrinks the box back to content width.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener
{
    private WeShopShopHomeView homeView;

    public SearchEditorActionListener2(WeShopShopHomeView homeView)
    {
        this.homeView = homeView;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        // Any other editor action skips all of this and just returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            // newSearch stays true until SearchResultsUpdater clears it, which happens when it
            // refreshes an adapter that already exists.
            WeShopShopHomeView.setNewSearch(homeView, true);
            WeShopShopHomeView.setSearchEditing(homeView, false);
            InputMethodManager imm = (InputMethodManager)WeShopShopHomeView.getBaseActivity(homeView).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(WeShopShopHomeView.getSearchInput(homeView).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Page 0 restarts paging, and SearchItemsTask sends this value as CurrentPage.
            WeShopShopHomeView.setCurrentPage(homeView, 0);
            if (!WeShopShopHomeView.getSearchInput(homeView).getText().equals(""))
                WeShopShopHomeView.setKeywords(homeView, WeShopShopHomeView.getSearchInput(homeView).getText().toString());
            else
                WeShopShopHomeView.setKeywords(homeView, "");
            // The keywords go through the home view field, which is read here and reset on the
            // next line.
            homeView.searchItems(WeShopShopHomeView.getCategoryId(homeView), "", WeShopShopHomeView.getKeywords(homeView));
            // Resetting the field means later category searches carry no leftover keywords.
            WeShopShopHomeView.setKeywords(homeView, "");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchInput(homeView).getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The text is cleared only after it has been read for the search, so the box is empty
            // when it collapses.
            WeShopShopHomeView.getSearchInput(homeView).setText("");
            WeShopShopHomeView.getSearchInput(homeView).setLayoutParams(layoutParams);
            WeShopShopHomeView.getSearchInput(homeView).setFocusable(false);
        }
        // Returning false, even for the search action, leaves the event unconsumed.
        return false;
    }
}
