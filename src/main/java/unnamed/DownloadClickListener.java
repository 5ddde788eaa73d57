/*
 * Click handler for the image viewer's download entry. It starts an ImageDownloadTask for the
 * image URL that the owning adapter's activity currently shows.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.ImageViewerActivity;

final class DownloadClickListener implements View.OnClickListener {
	private MenuBarAdapter owner;

	DownloadClickListener(MenuBarAdapter owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		ImageDownloadTask downloadTask = new ImageDownloadTask(this.owner.activity, ImageViewerActivity.getImageUrl(this.owner.activity));
		downloadTask.execute();
	}
}
