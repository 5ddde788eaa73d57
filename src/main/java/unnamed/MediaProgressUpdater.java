/*
 * Refreshes the playback readout while the video plays, writing "current / total" via formatTime
 * and moving the seek bar; when not playing it changes nothing.
 */
package unnamed;

import com.pelnolin.client3207809.MediaPlayerActivity;

final class MediaProgressUpdater implements Runnable {
	private MediaProgressTask owner;

	MediaProgressUpdater(MediaProgressTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (MediaPlayerActivity.getVideoView(this.owner.owner.activity)
				.isPlaying()) {
			float position = (float) MediaPlayerActivity.getVideoView(
					this.owner.owner.activity).getCurrentPosition();
			int duration = MediaPlayerActivity.getVideoView(
					this.owner.owner.activity).getDuration();
			MediaPlayerActivity.getTimeText(this.owner.owner.activity).setText(
					MediaPlayerActivity.formatTime((int) position) + " / "
							+ MediaPlayerActivity.formatTime(duration));
			// Progress is position / duration * max in float, then truncated: 30000 of 120000 ms
			// with max 100 gives 0.25 * 100 = 25. A zero duration yields NaN or infinity, which
			// the int cast turns into 0 or Integer.MAX_VALUE.
			MediaPlayerActivity
					.getSeekBar(this.owner.owner.activity)
					.setProgress(
							(int) (position / (float) duration * (float) MediaPlayerActivity
									.getSeekBar(this.owner.owner.activity)
									.getMax()));
		}

	}
}
