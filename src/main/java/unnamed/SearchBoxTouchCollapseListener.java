/*
 * A touch listener that refreshes the activity menu and closes the category panel. When the search
 * box holds only whitespace, it also shrinks the box to its content width, makes it unfocusable,
 * ends search editing and hides the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class SearchBoxTouchCollapseListener
    implements android.view.View.OnTouchListener
{

    public SearchBoxTouchCollapseListener(WeShopShopHomeView weshopshophomeview)
    {
        homeView = weshopshophomeview;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        WeShopShopHomeView.getBaseActivity(homeView).refreshMenu();
        WeShopShopHomeView.getCategoryPanel(homeView).hide();
        // trim() makes a box holding only spaces count as empty, so any real typed text leaves the
        // box as it is.
        if("".equals(WeShopShopHomeView.getSearchInput(homeView).getText().toString().trim()))
        {
            android.widget.RelativeLayout.LayoutParams layoutparams = (android.widget.RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchInput(homeView).getLayoutParams();
            // WRAP_CONTENT sizes the box to fit its content, and setLayoutParams applies the new
            // width.
            layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            WeShopShopHomeView.getSearchInput(homeView).setLayoutParams(layoutparams);
            WeShopShopHomeView.getSearchInput(homeView).setFocusable(false);
            WeShopShopHomeView.setSearchEditing(homeView, false);
            ((InputMethodManager)WeShopShopHomeView.getBaseActivity(homeView).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchInput(homeView).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false leaves the touch unconsumed, so the touched view still receives it.
        return false;
    }

    private WeShopShopHomeView homeView;
}
