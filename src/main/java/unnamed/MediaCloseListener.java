package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MediaPlayerActivity;

/**
 * Close button handler that finishes the media player activity.
 */
public final class MediaCloseListener implements View.OnClickListener {

	private MediaPlayerActivity activity;
	
	public MediaCloseListener(MediaPlayerActivity activity) { this.activity = activity; }
	
	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
