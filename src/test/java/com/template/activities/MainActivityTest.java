/*
 * Robolectric tests of MainActivity's screen check that the banner loads and that tapping play,
 * share, rate and more apps starts the expected intents. Each click reaches its view by position
 * among the banner's siblings. Each test then reads the intent that Robolectric recorded for the
 * activity started by that click.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.evretra.drumsolo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new test instance for each test method, so every test starts from a freshly
	 * created and resumed MainActivity.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	// Children: adView, imvPlay, share, rate, more apps.
	Intent click(int child) {
		((ViewGroup) activity.findViewById(R.id.adView).getParent()).getChildAt(child).performClick();
		// Returns the intent for the next started activity that has not been read yet, or null if
		// the click started none.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startLoadsAds() {
		// A non-null background counts as a loaded banner because the AdView stub's loadAd paints
		// the view grey.
		assertNotNull(activity.findViewById(R.id.adView).getBackground());
		assertTrue(activity.findViewById(R.id.imvPlay).isShown());
	}

	// Ad loaded (shown, closed), then before the next loads.
	@Test
	public void playOpensVideo() {
		// Java builds the whole array before the loop body runs, so both clicks happen first and
		// their two intents are checked afterwards.
		for (Intent intent : new Intent[] {click(1), click(1)}) {
			assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
			// Starting VideoActivity with the clicked intent shows that the intent launches a
			// playing video and does not merely name the class.
			VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
			assertTrue(((VideoView) shadowOf(video).getContentView()).isPlaying());
		}
	}

	@Test
	public void shareSendsStoreLink() {
		for (Intent intent : new Intent[] {click(2), click(2)}) {
			// Concatenating the action and the type checks both in one assertion, for example
			// "android.intent.action.SEND" followed by "text/plain".
			assertEquals(Intent.ACTION_SEND + "text/plain", intent.getAction() + intent.getType());
			assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.samplestudio.drumsolo"));
		}
	}

	@Test
	public void rateAndMoreAppsOpenStore() {
		assertEquals("market://details?id=com.samplestudio.drumsolo", click(3).getDataString());
		assertEquals("market://search?q=pub:SampleStudio", click(4).getDataString());
	}
}
