/*
 * Menu item handler that flips the NightMode flag in the private htmlshow preferences, relabels
 * the menu item and reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client32078094878.R;

public final class NightModeToggleListener implements MenuItem.OnMenuItemClickListener
{
	private ContentShowView contentView;

	public NightModeToggleListener(ContentShowView contentView)
	{
		this.contentView = contentView;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		SharedPreferences shared = this.contentView.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();

		// A missing key counts as false, so the first tap stores true.
		boolean result = !shared.getBoolean("NightMode", false);
		editor.putBoolean("NightMode", result);
		editor.commit();
		// When the stored value is true the title uses the daymode string, otherwise the nightmode
		// string.
		item.setTitle(result ? this.contentView.context.getString(R.string.daymode) : this.contentView.context.getString(R.string.nightmode));
		this.contentView.CurrentPage = 1;
		new Thread(this.contentView.loadContent).start();
		return false;
	}
}
