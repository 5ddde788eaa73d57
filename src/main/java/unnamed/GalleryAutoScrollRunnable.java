/*
 * Endless background loop that steps a PointGalleryModule's gallery every three seconds and turns
 * at either end by flipping the module's forward flag, until the thread is interrupted.
 */
package unnamed;

import com.pelnolin.client3207809.component.ModulePageLayout;

import java.util.ArrayList;

public final class GalleryAutoScrollRunnable implements Runnable {

	private ModulePageLayout layout;
	private PointGalleryModule gallery;
	private ArrayList items;
	
	public GalleryAutoScrollRunnable(ModulePageLayout layout_, PointGalleryModule gallery_, ArrayList items_) {
		layout = layout_;
		gallery = gallery_;
		items = items_;
	}

	public final void run() {
		// Every three seconds step the gallery, turning around at either end
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				// Restoring the interrupt flag before returning keeps the interruption visible to
				// the thread's owner.
				Thread.currentThread().interrupt();
				return;
			}
		
			// Each step first clears this gallery's entry in the page layout's shared touch flags.
			ModulePageLayout.getTouchFlags(layout).set(gallery.position, false);
			final int position = gallery.gallery.getSelectedItemPosition();
			// The position is read before stepping, so the flag flips on the step that starts at
			// an end: forward calls scrollPrevious until index 0, otherwise scrollNext until the
			// last index, e.g. index 3 with 4 items.
			if (gallery.forward) {
				gallery.gallery.scrollPrevious();
				if (position <= 0) gallery.forward = !gallery.forward;
			} else {
				gallery.gallery.scrollNext();
				if (position >= items.size() - 1) gallery.forward = !gallery.forward;
			}
		}
	}

}
