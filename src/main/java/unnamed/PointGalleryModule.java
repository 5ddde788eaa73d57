/*
 * Gallery view with a page-point indicator: it inflates the same gallery layout as GalleryModule,
 * shows the point view, hides the arrow row and overlaps items through spacing -1. Like
 * GalleryModule, it appends a false touch flag and a true select flag to the page layout's shared
 * lists and stores their index in position. Its touch listener, GalleryPointSelectListener and
 * GalleryAutoScrollRunnable update those entries, and the runnable also flips forward.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client3207809.component.MyGallery;
import com.pelnolin.client3207809.component.PointPageView;
import com.pelnolin.client32078094878.R;

public final class PointGalleryModule extends LinearLayout {

	public MyGallery gallery;
	public PointPageView pointView;
	private RelativeLayout arrowLayout;
	
	int position;
	
	final ModulePageLayout layout;
	
	boolean forward = true;
	
	public PointGalleryModule(ModulePageLayout layout_, Context context) {
		super(context);
		
		layout = layout_;
		
		inflate(context, R.layout.module_gallery, this);
		
		gallery = (MyGallery)this.findViewById(R.id.modulegallery_gallery);
		
		arrowLayout = (RelativeLayout)this.findViewById(R.id.arrowlayout);
		pointView = (PointPageView)this.findViewById(R.id.arrow_point);
		
		pointView.setVisibility(View.VISIBLE);
		arrowLayout.setVisibility(View.GONE);
		
		gallery.setSpacing(-1);
		
		ModulePageLayout.getTouchFlags(layout_).add(false);
    	ModulePageLayout.getSelectFlags(layout_).add(true);
    	position = ModulePageLayout.getTouchFlags(layout_).size() - 1;
		
		gallery.setOnTouchListener(new PointGalleryTouchListener(this, layout_));
		
	}
	
	/**
	 * Moves the indicator to the given page index; GalleryPointSelectListener calls it on each
	 * selection.
	 */
	public final void selectPage(int pos) {
		pointView.setPageIndex(pos);
	}

}
