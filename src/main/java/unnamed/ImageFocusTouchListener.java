/*
 * Touch handler for the image view. It notifies the activity's imageView of each touch and, on a
 * press or release, gives focus to the touched view if it does not already have it. Returning
 * false leaves the event unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewerActivity;

public final class ImageFocusTouchListener implements View.OnTouchListener {
	private ImageViewerActivity activity;

	public ImageFocusTouchListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		this.activity.imageView.handleTouch();
		if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
			if (!v.hasFocus())
				v.requestFocus();
		}
		return false;
	}
}
