/*
 * Runs on the scheduler's thread and only posts a MediaProgressUpdater to the activity's handler,
 * so view updates happen on the handler's thread.
 */
package unnamed;

import com.pelnolin.client3207809.MediaPlayerActivity;

final class MediaProgressTask implements Runnable {
	final MediaPreparedListener owner;

	MediaProgressTask(MediaPreparedListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		MediaPlayerActivity.getHandler(this.owner.activity).post(
				new MediaProgressUpdater(this));
	}
}
