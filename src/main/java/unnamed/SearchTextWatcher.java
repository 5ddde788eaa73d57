/*
 * Reloads the unfiltered shop list whenever the search box becomes empty. It clears the keyword,
 * returns to page 1, empties the list and runs the load runnable on a new thread. Other edits
 * start nothing; a search for typed text waits for the editor action.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnolin.client3207809.view.WeShopAroundView;

public final class SearchTextWatcher implements TextWatcher
{
	private WeShopAroundView aroundView;

	public SearchTextWatcher(WeShopAroundView view)
	{
		aroundView = view;
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() <= 0)
		{
			WeShopAroundView.setKeyword(aroundView, "");
			WeShopAroundView.setPage(aroundView, 1);
			WeShopAroundView.getShopList(aroundView).clear();
			new Thread(WeShopAroundView.getLoadRunnable(aroundView)).start();
		}
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		
	}
}
