/*
 * Returns from a single album to the album list. It clears the activity's main view, fills it with
 * a new WeShopAlbumCoverView and restores the album-selection title.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.view.WeShopAlbumCoverView;
import com.pelnolin.client3207809.view.WeShopAlbumView;
import com.pelnolin.client32078094878.R;

public final class AlbumBackClickListener implements View.OnClickListener
{
	private WeShopAlbumView albumView;
	
	public AlbumBackClickListener(WeShopAlbumView pAlbumView)
	{
		albumView = pAlbumView;
	}

	@Override
	public final void onClick(View view)
	{
		// Clearing first leaves the new cover view as the only child of mainView.
		WeShopAlbumView.getActivity(albumView).mainView.removeAllViews();
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT
				, LinearLayout.LayoutParams.FILL_PARENT);
		WeShopAlbumCoverView albumCoverView = new WeShopAlbumCoverView(WeShopAlbumView.getActivity(albumView));
		albumCoverView.setLayoutParams(params);
		// The album's current selection is handed to the cover view, so pictures picked so far
		// survive the switch.
		albumCoverView.bind(WeShopAlbumView.getActivity(albumView), WeShopAlbumView.getSelectedPictures(albumView));
		WeShopAlbumView.getActivity(albumView).mainView.addView(albumCoverView);
		
		WeShopAlbumView.getActivity(albumView).setTitleAndAdapter(WeShopAlbumView.getActivity(albumView).getString(R.string.selectalbum), null);
	}
}
