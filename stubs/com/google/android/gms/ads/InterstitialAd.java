// Stand-in for the Google Mobile Ads SDK, with no ad server: an ad loads on the
// main looper's next turn; show() closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			listener.onAdLoaded();
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		// This stub closes the ad at once, while the SDK shows a full-screen ad and calls
		// onAdClosed only after the user dismisses it.
		listener.onAdClosed();
	}
}
