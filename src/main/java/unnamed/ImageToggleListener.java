/*
 * Menu item handler that flips the ShowImg setting in the private htmlshow preferences, relabels
 * the menu item and reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client32078094878.R;

public final class ImageToggleListener implements MenuItem.OnMenuItemClickListener
{
	private ContentShowView contentView;

	public ImageToggleListener(ContentShowView contentView)
	{
		this.contentView = contentView;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		SharedPreferences shared = this.contentView.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();

		// Toggles between 0 and 1 with a default of 1. A missing key gives (1+1)%2 = 0, and a
		// stored 0 gives 1.
		int result = (shared.getInt("ShowImg", 1) + 1) % 2;
		editor.putInt("ShowImg", result);
		// commit writes synchronously, so the new value is stored before the reload thread starts.
		editor.commit();
		item.setTitle(result == 0 ? this.contentView.context.getString(R.string.showpic_on) : this.contentView.context.getString(R.string.showpic_off));
		this.contentView.CurrentPage = 1;
		new Thread(this.contentView.loadContent).start();
		return false;
	}
}
