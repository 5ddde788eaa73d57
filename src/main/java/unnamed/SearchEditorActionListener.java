/*
 * Starts a keyword search when the keyboard's search, done, go or next action fires in the search
 * box. It hides the keyboard and restores the hint if the box is empty, then stores the keyword.
 * For a non-empty keyword, it restarts at page 1 with a cleared list and loads on a new thread.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopAroundView;
import com.pelnolin.client32078094878.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	private WeShopAroundView aroundView;

	public SearchEditorActionListener(WeShopAroundView view)
	{
		aroundView = view;
	}
	
	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT)
		{
			if (aroundView.inputMethodManager.isActive())
			{
				aroundView.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
				if (WeShopAroundView.getSearchEdit(aroundView).getText().toString().equals(""))
				{
					WeShopAroundView.getSearchEdit(aroundView).setHint(R.string.shop_around_hint);
					WeShopAroundView.getHintView(aroundView).setVisibility(View.VISIBLE);
				}
				WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(false);
			}
			WeShopAroundView.setKeyword(aroundView, WeShopAroundView.getSearchEdit(aroundView).getText().toString());
			// An empty keyword is stored as "" but loads nothing here; SearchTextWatcher reloads
			// once the box is emptied.
			if (!WeShopAroundView.getKeyword(aroundView).equals(""))
			{
				WeShopAroundView.setPage(aroundView, 1);
				// The load appends items, so the list must be cleared before page 1 is fetched
				// again.
				WeShopAroundView.getShopList(aroundView).clear();
				new Thread(WeShopAroundView.getLoadRunnable(aroundView)).start();
			}
			// true consumes the action for all four ids, even when no search starts.
			return true;
		}
		return false;
	}
}
