/*
 * Touch handler that forwards each touch to the activity's imageView handleTouch and returns
 * false, so the view still processes the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewerActivity;

public final class ImageTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;
	
	public ImageTouchListener(ImageViewerActivity activity) {
		this.activity = activity;
	}
	
	public final boolean onTouch(View v, MotionEvent event) {
		this.activity.imageView.handleTouch();
		return false;
	}
}
