/*
 * Click handler for a label row: it stores the tapped ActionItem as the gallery view's selected
 * label and reloads the gallery.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGalleryView;

final class LabelClickListener implements View.OnClickListener {
	private ActionItem item;
	private LabelListAdapter adapter;

	LabelClickListener(LabelListAdapter adapter,
			ActionItem item) {
		 this.adapter = adapter;
		 this.item = item;
	}

	@Override
	public final void onClick(View view) {
		CListGalleryView.setSelectedLabel(adapter.galleryView, item);
		CListGalleryView.reload(adapter.galleryView);
	}
}
