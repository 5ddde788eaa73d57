/*
 * Menu item handler that closes the options menu of the ContentShowView's context activity.
 */
package unnamed;

import android.view.MenuItem;

import com.pelnolin.client3207809.view.ContentShowView;

public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener
{
	private ContentShowView contentView;

	public CloseMenuListener(ContentShowView contentView)
	{
		this.contentView = contentView;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		this.contentView.context.closeOptionsMenu();
		// Returning false leaves the click unconsumed, so the platform's normal menu item handling
		// still runs.
		return false;
	}
}
