/*
 * Handles the result of an activity started from the album view. Only RESULT_OK with request code
 * 50001 is acted on: it shows the album's progress dialog, then posts an AlbumImageSaveTask to the
 * album's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopAlbumView;

public final class AlbumActivityResultListener implements ActivityResultCallback {
	final WeShopAlbumView albumView;
	
	public AlbumActivityResultListener(WeShopAlbumView pAlbumView)
	{
		albumView = pAlbumView;
	}

	@Override
	public final void onResult(int requestCode, int resultCode, Intent data)
	{
		if(resultCode == Activity.RESULT_OK)
		{
			switch(requestCode)
			{
			case 50001:
				// The dialog is shown before the post, so it is already visible while the queued
				// task runs.
				WeShopAlbumView.getProgressDialog(albumView).show();
        		WeShopAlbumView.getHandler(albumView).post(new AlbumImageSaveTask(this));	
				break;
			}
		}
	}
}
