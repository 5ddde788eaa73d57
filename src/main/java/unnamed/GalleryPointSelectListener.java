/*
 * Selection listener for a PointGalleryModule: it moves the page indicator to the selected index
 * and sets the module's entry in the shared select flags to true only while the first item is
 * selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.component.ModulePageLayout;

public final class GalleryPointSelectListener implements AdapterView.OnItemSelectedListener {
	
	private ModulePageLayout layout;
	private PointGalleryModule gallery;
	
	public GalleryPointSelectListener(ModulePageLayout layout_, PointGalleryModule gallery_) {
		layout = layout_;
		gallery = gallery_;
	}

	public final void onItemSelected(AdapterView parent, View source, int position, long id) {
		gallery.selectPage(position);
		if (position == 0)
			ModulePageLayout.getSelectFlags(layout).set(gallery.position, true);
		else
			ModulePageLayout.getSelectFlags(layout).set(gallery.position, false);
	}
	
	public final void onNothingSelected(AdapterView parent) {}

}
