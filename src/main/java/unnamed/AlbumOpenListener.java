/*
 * Opens the album screen for the detail page's pictures when the main picture is clicked, reading
 * the activity and the URL array from the bound page view at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.AlbumActivity;
import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class AlbumOpenListener implements View.OnClickListener {

	private DetailBindTask bindTask;

	AlbumOpenListener(DetailBindTask task) {
		this.bindTask = task;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(CommodityDetailPageView.getActivity(this.bindTask.view), AlbumActivity.class);
		// The album activity gets the isExtends flag together with the whole URL array, not only
		// the first picture.
		intent.putExtra("isExtends", true);
		intent.putExtra("piclist", CommodityDetailPageView.getImageUrls(this.bindTask.view));
		CommodityDetailPageView.getActivity(this.bindTask.view).startActivity(intent);
	}

}
