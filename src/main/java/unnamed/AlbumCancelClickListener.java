/*
 * Cancels picking by finishing the activity with result code 50000 and an empty intent, so no
 * "SelectedPics" extra reaches the caller.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopAlbumView;

public final class AlbumCancelClickListener implements View.OnClickListener
{
	private WeShopAlbumView albumView;
	
	public AlbumCancelClickListener(WeShopAlbumView pAlbumView)
	{
		albumView = pAlbumView;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		WeShopAlbumView.getActivity(albumView).setResult(
				50000, intent);
		WeShopAlbumView.getActivity(albumView).finish();
	}
}
