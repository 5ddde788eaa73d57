/*
 * A touch listener that refreshes the activity menu, closes the category panel and, if the search
 * box is blank after trimming, collapses the box: content width, not focusable, editing flag
 * cleared, soft keyboard hidden.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class SearchBoxTouchCollapser
    implements android.view.View.OnTouchListener
{

    public SearchBoxTouchCollapser(WeShopShopHomeView weshopshophomeview)
    {
        homeView = weshopshophomeview;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        WeShopShopHomeView.getBaseActivity(homeView).refreshMenu();
        WeShopShopHomeView.getCategoryPanel(homeView).hide();
        // Whitespace-only text counts as blank because of trim(), so "  " collapses the box while
        // "a" keeps it.
        if("".equals(WeShopShopHomeView.getSearchInput(homeView).getText().toString().trim()))
        {
            android.widget.RelativeLayout.LayoutParams layoutparams = (android.widget.RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchInput(homeView).getLayoutParams();
            // The width goes back to WRAP_CONTENT, and the params are reapplied so the layout
            // updates.
            layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            WeShopShopHomeView.getSearchInput(homeView).setLayoutParams(layoutparams);
            WeShopShopHomeView.getSearchInput(homeView).setFocusable(false);
            WeShopShopHomeView.setSearchEditing(homeView, false);
            ((InputMethodManager)WeShopShopHomeView.getBaseActivity(homeView).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchInput(homeView).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false does not consume the touch, so normal handling of the touched view
        // continues.
        return false;
    }

    private WeShopShopHomeView homeView;
}
