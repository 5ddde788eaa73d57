/*
 * Closes the menu bar's menu, then opens the activity's options menu.
 */
package unnamed;

import android.view.View;

final class MenuBarOptionClickListener implements View.OnClickListener {
	private MenuBarAdapter2 adapter;
	MenuBarOptionClickListener(MenuBarAdapter2 adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		adapter.menuBar.toggleMenu();
		adapter.activity.openOptionsMenu();
	}
}
