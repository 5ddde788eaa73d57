/*
 * Closes the menu, then starts main with CLEAR_TOP and SINGLE_TOP so an existing main instance is
 * brought forward with the activities above it finished, instead of stacking a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.main;

final class MenuBarHomeClickListener implements View.OnClickListener {
	private MenuBarAdapter2 adapter;
	MenuBarHomeClickListener(MenuBarAdapter2 adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		adapter.menuBar.toggleMenu();
		Intent it = new Intent(adapter.activity, main.class);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.activity.startActivity(it);
	}
}
