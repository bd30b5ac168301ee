/*
 * Runs the app's main screen with buttons that play a video, share the app, rate it or browse more
 * apps. A banner ad and a full-screen interstitial ad are loaded on create. Play and share show
 * the interstitial if it has loaded and set isPlayClick. When the ad closes, its listener reads
 * that flag to start the matching action. If no ad is ready, the action starts at once.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.evretra.drumsolo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	final static String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Replaced by a new instance on each prepareInterstitialAds call, so every shown ad is a
	 * freshly loaded one.
	 */
	private InterstitialAd interstitial;
	// Whether the interstitial was shown for playing (true) or sharing (false)
	private boolean isPlayClick;
	private VideoView videoPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		prepareInterstitialAds();
	}

	public void playVideo(View v) {
		displayInterstitial();
	}

	/**
	 * When an ad is loaded, VideoActivity is not started here but later in onAdClosed, which sees
	 * isPlayClick true.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			isPlayClick = true;
			interstitial.show();
		} else {
			Intent intent = new Intent(MainActivity.this, VideoActivity.class);
			startActivity(intent);
		}

	}

	/**
	 * Uses the same pattern as displayInterstitial with the flag set to false, so closing the ad
	 * leads to the text share instead.
	 */
	public void share(View v) {
		if (interstitial.isLoaded()) {
			isPlayClick = false;
			interstitial.show();
		} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"This app is very interesting\n "
									+ "http://play.google.com/store/apps/details?id="
									+ "com.samplestudio.drumsolo");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}

	}

	public void rateApp(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("market://details?id=com.samplestudio.drumsolo"));
		startActivity(intent);

	}

	public void moreApps(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:SampleStudio"));
		startActivity(intent);

	}

	/**
	 * One AdRequest is built and used for both the banner view and the interstitial.
	 */
	public void prepareInterstitialAds() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOB_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				// Loads the next ad before routing, so a later click can show an ad again;
				// isPlayClick is still the value set by the click that showed this one.
				prepareInterstitialAds();
				if (isPlayClick) {
					Intent intent = new Intent(MainActivity.this,
							VideoActivity.class);
					startActivity(intent);

				} else {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"This app is very interesting\n "
											+ "http://play.google.com/store/apps/details?id="
											+ "com.samplestudio.drumsolo");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}

			}

			@Override
			public void onAdLoaded() {
				// The play image is made visible only when an interstitial finishes loading.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
	}

}
