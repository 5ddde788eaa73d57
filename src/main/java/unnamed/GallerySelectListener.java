/*
 * Selection listener for a GalleryModule that records, at the module's index in the page layout's
 * shared select flags, whether the first item is currently selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.component.ModulePageLayout;

final class GallerySelectListener implements AdapterView.OnItemSelectedListener {
	
	private GalleryModule owner;
	
	GallerySelectListener(GalleryModule owner, ModulePageLayout layout) {
		this.owner = owner;
	}
	
	public final void onItemSelected(AdapterView parent, View source, int position, long id) {
		if (position == 0)
			ModulePageLayout.getSelectFlags(owner.layout).set(owner.position, true);
		else
			ModulePageLayout.getSelectFlags(owner.layout).set(owner.position, false);
	}

	/**
	 * A cleared selection leaves the flag as it was.
	 */
	public final void onNothingSelected(AdapterView parent) {
		
	}

}
