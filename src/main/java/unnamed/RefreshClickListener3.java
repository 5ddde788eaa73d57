/*
 * Click handler that calls refresh on the ContentShowView it was built with, and keeps no state of
 * its own.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.ContentShowView;

public final class RefreshClickListener3 implements View.OnClickListener
{
	private ContentShowView contentView;

	public RefreshClickListener3(ContentShowView contentView)
	{
		this.contentView = contentView;
	}

	@Override
	public final void onClick(View v)
	{
		this.contentView.refresh();
	}
}
