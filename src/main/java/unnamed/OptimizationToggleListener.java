/*
 * Menu item handler that flips the NoOptimize setting in the private htmlshow preferences,
 * relabels the menu item and reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client32078094878.R;

public final class OptimizationToggleListener implements MenuItem.OnMenuItemClickListener
{
	private ContentShowView contentView;

	public OptimizationToggleListener(ContentShowView contentView)
	{
		this.contentView = contentView;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		SharedPreferences shared = contentView.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();

		// Toggles between 0 and 1 with a default of 0. A missing key gives (0+1)%2 = 1, and a
		// stored 1 gives 0.
		int result = (shared.getInt("NoOptimize", 0) + 1) % 2;
		editor.putInt("NoOptimize", result);
		// commit writes synchronously, so the new value is stored before the reload thread starts.
		editor.commit();
		item.setTitle(result == 0 ? this.contentView.context.getString(R.string.optimizationmode_off) : this.contentView.context.getString(R.string.optimizationmode_on));
		this.contentView.CurrentPage = 1;
		new Thread(this.contentView.loadContent).start();
		return false;
	}
}
