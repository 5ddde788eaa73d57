/*
 * Toggles video playback on click. If the activity's video view is playing, it shows the play icon
 * and pauses; otherwise it shows the pause icon and starts. The icon therefore shows the action
 * the next click will take.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MediaPlayerActivity;
import com.pelnolin.client32078094878.R;

public final class MediaPlayPauseListener implements View.OnClickListener {
   private MediaPlayerActivity activity;

   public MediaPlayPauseListener(MediaPlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(MediaPlayerActivity.getVideoView(this.activity).isPlaying()) {
         MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.video_play);
         MediaPlayerActivity.getVideoView(this.activity).pause();
      } else {
         MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.video_pause);
         MediaPlayerActivity.getVideoView(this.activity).start();
      }

   }
}
