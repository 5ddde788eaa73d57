/*
 * Calls the menu bar's refresh listener when one is set and does nothing otherwise; unlike the
 * home and option items, it does not toggle the menu.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.BaseMenuBar;

final class MenuBarRefreshClickListener implements android.view.View.OnClickListener {
	private MenuBarAdapter2 adapter;

	MenuBarRefreshClickListener(MenuBarAdapter2 adapter) {
		this.adapter = adapter;
	}
	
	public final void onClick(View view) {
		if(BaseMenuBar.getRefreshListener(adapter.menuBar) != null){
			BaseMenuBar.getRefreshListener(adapter.menuBar).refresh();
		}
		
	}
}
