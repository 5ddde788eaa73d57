/*
 * Click handler for the menu's home entry, which returns to the main activity. CLEAR_TOP together
 * with SINGLE_TOP reuses an existing main instance and closes the activities above it, instead of
 * stacking a new copy.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.main;

final class GoHomeClickListener implements View.OnClickListener {
	private MenuBarAdapter owner;
	
	GoHomeClickListener(MenuBarAdapter owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(this.owner.context, main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.owner.context.startActivity(intent);
	}
}
