/*
 * Opens one album from the cover list. It replaces the activity's main view with a new
 * WeShopAlbumView bound to the album at the stored position and to the cover view's current
 * selection.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.view.WeShopAlbumCoverView;
import com.pelnolin.client3207809.view.WeShopAlbumView;

final class AlbumCoverClickListener implements View.OnClickListener
{
	private AlbumCoverAdapter adapter;
	/**
	 * Position captured when the row was bound; it indexes the adapter's albums list at click
	 * time.
	 */
	private int position;
	
	AlbumCoverClickListener(AlbumCoverAdapter adapter, int pos)
	{
		this.adapter = adapter;
		position = pos;
	}

	@Override
	public final void onClick(View view)
	{
		adapter.activity.mainView.removeAllViews();
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT
				, LinearLayout.LayoutParams.FILL_PARENT);
		WeShopAlbumView albumView = new WeShopAlbumView(adapter.activity);
		albumView.setLayoutParams(params);
		albumView.bind(adapter.activity, (AlbumItem) adapter.albums.get(position), WeShopAlbumCoverView.getSelectedPictures(adapter.albumView));
		adapter.activity.mainView.addView(albumView);
	}
}
