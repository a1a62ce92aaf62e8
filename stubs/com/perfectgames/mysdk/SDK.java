/*
 * Stand-in for the ad and channel SDK, which no registry serves. It shows no ads and reaches no
 * network: each call the app makes is written to the log (tag "SDK"), ads are off unless a test
 * turns them on through adOpen, and a rewarded video counts as watched at once while they are on.
 */
package com.perfectgames.mysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Arrays;

public class SDK {
	private static final String TAG = "SDK";
	private static final long DAY = 24 * 60 * 60 * 1000L;
	private static SDK instance;
	public static String TARGET_ACTIVITY;
	public static String ABTest = "0";

	public String channel = "local";
	public boolean adOpen;
	public boolean hasRewardVideo = true;
	private final Context context;
	private Activity activity;
	private Runnable videoCallback;

	public SDK(Context context) {
		this.context = context;
		instance = this;
	}

	public static SDK getInstance() {
		return instance;
	}

	public String getChannel() {
		return channel;
	}

	public boolean isAdOpen() {
		return adOpen;
	}

	public boolean isVideoReady() {
		return adOpen;
	}

	public boolean showInterAd() {
		if (adOpen)
			Log.i(TAG, "showInterAd");
		return adOpen;
	}

	public void setVideoCallback(Runnable callback) {
		videoCallback = callback;
	}

	public void showRewardAd() {
		Log.i(TAG, "showRewardAd");
		if (adOpen && videoCallback != null)
			videoCallback.run();
	}

	/** Keeps the day of the first start; a user is old from a later day on. */
	public void setOnDayOldUser() {
		if (!prefs().contains("firstDay"))
			prefs().edit().putLong("firstDay", today()).apply();
	}

	public boolean isOldUser() {
		return today() > prefs().getLong("firstDay", today());
	}

	public void init(Activity activity, ViewGroup container) {
		this.activity = activity;
		Log.i(TAG, "init " + activity.getClass().getName());
	}

	public void esc() {
		Log.i(TAG, "esc");
		activity.finish();
	}

	public void setAdConfig(String[] csj, String[] gdt) {
		Log.i(TAG, "setAdConfig " + Arrays.toString(csj) + " " + Arrays.toString(gdt));
	}

	public void changeBannerPosition(boolean isBottom) { Log.i(TAG, "changeBannerPosition " + isBottom); }
	public void onResume() { Log.i(TAG, "onResume"); }
	public void onPause() { Log.i(TAG, "onPause"); }
	public void rate() { Log.i(TAG, "rate"); }
	public void rateDirect() { Log.i(TAG, "rateDirect"); }
	public void showFeedback() { Log.i(TAG, "showFeedback"); }
	public void showPrivacy(int type) { Log.i(TAG, "showPrivacy " + type); }
	public void initAd() { Log.i(TAG, "initAd"); }

	private android.content.SharedPreferences prefs() {
		return context.getSharedPreferences("sdk", Context.MODE_PRIVATE);
	}

	private static long today() {
		return System.currentTimeMillis() / DAY;
	}
}
