package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;

final class PointGalleryTouchListener implements View.OnTouchListener {
	
	private PointGalleryModule owner;
	
	PointGalleryTouchListener(PointGalleryModule owner, ModulePageLayout layout) {
		this.owner = owner;
	}

	/**
	 * Marks this gallery touched from down through move until up or cancel; returning false lets the gallery
	 * handle the event too.
	 */
	public final boolean onTouch(View source, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
			ModulePageLayout.getTouchFlags(owner.layout).set(owner.position, true);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			ModulePageLayout.getTouchFlags(owner.layout).set(owner.position, false);
		}
		return false;
	}

}
