/*
 * Plays the bundled raw video: a VideoView built in code fills the screen, loads R.raw.drumsolo
 * through an android.resource URI and starts at once.
 */
package com.template.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.evretra.drumsolo.R;

public class VideoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoPlayer = new VideoView(this);
		setContentView(videoPlayer);
		videoPlayer.setVideoPath("android.resource://" + getPackageName()
				+ "/" + R.raw.drumsolo);
		videoPlayer.start();
	}
}
