/*
 * Gallery view that inflates the gallery layout, hides its arrow row and overlaps items by a pixel
 * through spacing -1. It registers itself in the page layout's shared touch and select flag lists
 * by appending false and true. It keeps the index of those entries in position, which its touch
 * and selection listeners use to update its own entries.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client3207809.component.MyGallery;
import com.pelnolin.client32078094878.R;

public final class GalleryModule extends LinearLayout {

	public MyGallery gallery;
	private RelativeLayout arrowLayout;
	
	int position;
	
	boolean forward = true;
	
	final ModulePageLayout layout;
	
	public GalleryModule(ModulePageLayout layout_, Context context) {
		super(context);
		
		layout = layout_;
		
		inflate(context, R.layout.module_gallery, this);
		
		gallery = (MyGallery)this.findViewById(R.id.modulegallery_gallery);
		arrowLayout = (RelativeLayout)this.findViewById(R.id.arrowlayout);
		
		arrowLayout.setVisibility(View.GONE);
		gallery.setSpacing(-1);
		
		ModulePageLayout.getTouchFlags(layout_).add(false);
    	ModulePageLayout.getSelectFlags(layout_).add(true);
    	// Both lists grow in step and position is read after the append, so the first gallery
    	// registered gets 0 and the second 1.
    	position = ModulePageLayout.getTouchFlags(layout_).size() - 1;
		
		gallery.setOnTouchListener(new GalleryTouchListener(this, layout_));
		gallery.setOnItemSelectedListener(new GallerySelectListener(this, layout_));
		
	}

}
