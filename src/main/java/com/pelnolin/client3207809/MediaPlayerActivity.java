package com.pelnolin.client3207809;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import unnamed.MediaCloseListener;
import unnamed.MediaPlayPauseListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekListener;

import com.pelnolin.client32078094878.R;

/**
 * Video player for "video:" links (extra "url" = Uri): play/pause, seek bar and a "mm:ss / mm:ss"
 * time text updated every second, close button.
 */
public class MediaPlayerActivity extends Activity {
	private final Handler handler = new Handler();
	private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	private VideoView videoView;
	private ImageView playButton;
	private ImageView coverImage;
	private SeekBar seekBar;
	private TextView timeText;
	private TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		videoView = (VideoView) findViewById(R.id.videoview);
		playButton = (ImageView) findViewById(R.id.videoplay);
		coverImage = (ImageView) findViewById(R.id.videocover);
		seekBar = (SeekBar) findViewById(R.id.videoseek);
		timeText = (TextView) findViewById(R.id.videotime);
		titleText = (TextView) findViewById(R.id.videotitle);
		playButton.setOnClickListener(new MediaPlayPauseListener(this));
		seekBar.setOnSeekBarChangeListener(new MediaSeekListener(this));
		findViewById(R.id.videoclose).setOnClickListener(new MediaCloseListener(this));
		videoView.setOnPreparedListener(new MediaPreparedListener(this));
		Uri uri = getIntent().getParcelableExtra("url");
		if (uri != null)
			videoView.setVideoURI(uri);
	}

	@Override
	protected void onDestroy() {
		scheduler.shutdownNow();
		videoView.stopPlayback();
		super.onDestroy();
	}

	/** Milliseconds as "mm:ss". */
	public static String formatTime(int millis) {
		int seconds = millis / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		return activity.handler;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity activity) {
		return activity.scheduler;
	}

	public static VideoView getVideoView(MediaPlayerActivity activity) {
		return activity.videoView;
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity) {
		return activity.playButton;
	}

	public static ImageView getCoverImage(MediaPlayerActivity activity) {
		return activity.coverImage;
	}

	public static SeekBar getSeekBar(MediaPlayerActivity activity) {
		return activity.seekBar;
	}

	public static TextView getTimeText(MediaPlayerActivity activity) {
		return activity.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity activity) {
		return activity.titleText;
	}
}
