/*
 * Receives MotionEvents through MotionEventListener. On each event it refreshes the activity menu
 * and, if the search box is blank after trimming, collapses it to content width, makes it
 * unfocusable, clears search editing and hides the keyboard. Unlike the touch listeners, it leaves
 * the category panel alone.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class SearchCollapseHandler
    implements MotionEventListener
{

    public SearchCollapseHandler(WeShopShopHomeView weshopshophomeview)
    {
        homeView = weshopshophomeview;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionevent)
    {
        WeShopShopHomeView.getBaseActivity(homeView).refreshMenu();
        // Only a blank box is collapsed, so text the user has typed keeps the box wide and
        // editable.
        if("".equals(WeShopShopHomeView.getSearchInput(homeView).getText().toString().trim()))
        {
            android.widget.RelativeLayout.LayoutParams layoutparams = (android.widget.RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchInput(homeView).getLayoutParams();
            layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            WeShopShopHomeView.getSearchInput(homeView).setLayoutParams(layoutparams);
            WeShopShopHomeView.getSearchInput(homeView).setFocusable(false);
            // Clearing the editing flag before hiding the keyboard keeps the home view's state
            // matched to the collapsed box.
            WeShopShopHomeView.setSearchEditing(homeView, false);
            ((InputMethodManager)WeShopShopHomeView.getBaseActivity(homeView).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchInput(homeView).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private WeShopShopHomeView homeView;
}
