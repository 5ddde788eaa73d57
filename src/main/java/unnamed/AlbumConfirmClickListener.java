/*
 * Confirms picking by finishing the activity with result code 50000 and an intent that carries the
 * album view's selected pictures.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopAlbumView;

public final class AlbumConfirmClickListener implements View.OnClickListener
{
	private WeShopAlbumView albumView;
	
	public AlbumConfirmClickListener(WeShopAlbumView pAlbumView)
	{
		albumView = pAlbumView;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent();
		// Cancel uses the same result code, so this extra is the only thing that sets the two
		// results apart.
		intent.putParcelableArrayListExtra("SelectedPics",
				WeShopAlbumView.getSelectedPictures(albumView));
		WeShopAlbumView.getActivity(albumView).setResult(
				50000, intent);	
		WeShopAlbumView.getActivity(albumView).finish();
	}
}
