package unnamed;

import android.widget.SeekBar;

import com.pelnolin.client3207809.MediaPlayerActivity;

/**
 * Seek bar listener that turns the user's drags into video seeks; the start and stop tracking
 * callbacks do nothing.
 */
public final class MediaSeekListener implements SeekBar.OnSeekBarChangeListener {

	private MediaPlayerActivity activity;
	
	public MediaSeekListener(MediaPlayerActivity activity) { this.activity = activity; }
	
	@Override
	public final void onStopTrackingTouch(SeekBar seekbar) {
		
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekbar) {
		
	}

	@Override
	public final void onProgressChanged(SeekBar seekbar,
			int progress, boolean fromUser) {
		// Only user drags seek; setProgress calls made by code come with fromUser false and are
		// ignored here.
		if (fromUser) {
			// The position is progress/max times the duration. For example, progress 25 of 100 on
			// a 200000 ms video seeks to 50000 ms; the division is done in double before the cast
			// to int.
			MediaPlayerActivity.getVideoView(this.activity).seekTo((int) (progress * 1.0 / seekbar.getMax() * MediaPlayerActivity.getVideoView(this.activity).getDuration()));
			seekbar.setProgress(progress);
		}
	}
}
