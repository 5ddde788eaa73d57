/*
 * Runs once the media player is prepared. It hides the cover image, shows the time text, titles
 * the view "film" and starts playback. It then schedules a MediaProgressTask every second after a
 * one-second delay. That task and MediaProgressUpdater reach the activity through this listener's
 * activity field.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.pelnolin.client3207809.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements
		MediaPlayer.OnPreparedListener {
	/**
	 * Read by MediaProgressTask and MediaProgressUpdater through their owner chain.
	 */
	final MediaPlayerActivity activity;

	public MediaPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPrepared(MediaPlayer player) {
		MediaPlayerActivity.getCoverImage(this.activity).setVisibility(
				View.GONE);
		MediaPlayerActivity.getTimeText(this.activity).setVisibility(
				View.VISIBLE);
		MediaPlayerActivity.getTitleText(this.activity).setText("film");
		player.start();
		// Each onPrepared call schedules one more repeating task on the activity's scheduler.
		MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(
				new MediaProgressTask(this), 1000L, 1000L,
				TimeUnit.MILLISECONDS);
	}
}
