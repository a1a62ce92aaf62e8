/*
 * Runs the Android activity under Robolectric and checks how it answers the game's requests,
 * mostly through what the SDK and analytics classes write to the log. Each test starts from the
 * same launch. Tests turn ads on through sdk.adOpen and change static SDK fields and counters, so
 * some reset them to known values.
 */
package com.garronex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.perfectgames.mysdk.SDK;

import net.mwplay.goldminer.GoldMiner;
import net.mwplay.goldminer.screens.ShopScreen;
import net.mwplay.goldminer.tools.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private SDK sdk;

	@Before
	public void launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garronex.game");
		// setup() runs create, start and resume, so each test begins with a resumed activity and
		// its views in place.
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		sdk = SDK.getInstance();
	}

	/** How often the log holds this line under this tag. */
	private static long logged(String tag, String msg) {
		// Counts exact matches only, so a message with extra text is not counted.
		return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
	}

	@Test
	public void launcherStartsTheGameUnderTheAdLayer() {
		assertTrue(activity.isResumed());
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The game view must be the first child and the ad layout the second, so the ad layer is
		// drawn over the game and fills the whole screen.
		assertSame(((AndroidGraphics) activity.getGraphics()).getView(), root.getChildAt(0));
		assertSame(activity.adLayout, root.getChildAt(1));
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.adLayout.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.adLayout.getLayoutParams().height);
		assertSame(MyApplication.mSdk, sdk);
		assertEquals(MainActivity.class.getName(), SDK.TARGET_ACTIVITY);
		assertEquals(1, logged("SDK", "setAdConfig"
				+ " [YOUR_CSJ_APP_ID, YOUR_CSJ_SPLASH_ID, YOUR_CSJ_BANNER_ID, YOUR_CSJ_INTER_ID, YOUR_CSJ_REWARD_ID]"
				+ " [YOUR_GDT_APP_ID, YOUR_GDT_SPLASH_ID, YOUR_GDT_BANNER_ID, YOUR_GDT_INTER_ID, YOUR_GDT_REWARD_ID]"));
	}

	@Test
	public void adsFollowPausesAndResults() {
		sdk.adOpen = true;
		// These static counters are zeroed so that the expected ad counts below start from a known
		// point.
		MainActivity.pause_count = MainActivity.pass_count = MainActivity.fail_count = 0;
		// Each pair is a state and a level for gamePause, and adsAfter holds the running count of
		// interstitials expected after each call: the third pause brings the first ad, the first
		// pass and first fail bring none, and every later pass, math pass and fail brings one.
		int[][] calls = {{0, 1}, {0, 1}, {0, 1}, {1, 2}, {3, 3}, {1, 4}, {2, 2}, {2, 3}, {2, 5}};
		long[] adsAfter = {0, 0, 1, 1, 2, 3, 3, 4, 5};
		for (int i = 0; i < calls.length; i++) {
			activity.gamePause(calls[i][0], calls[i][1]);
			assertEquals("after call " + i, adsAfter[i], logged("SDK", "showInterAd"));
		}
		assertEquals(1, logged("MobclickAgent", "pass_level = 2"));
		assertEquals(1, logged("MobclickAgent", "pass_level_math = 3"));
		assertEquals(1, logged("MobclickAgent", "fail_level = 5"));
	}

	@Test
	public void rewardedVideoPaysCoinsOrARetry() {
		activity.initAd();
		DataManager data = DataManager.getInstance();
		data.setCoin(100);
		data.setLevel(5);
		data.setTnts(7);
		data.setLastCoin(40);
		data.setLastTnts(2);
		// With ads off the SDK never runs the video callback, so the coins stay at 100.
		activity.playVideoAd(true);
		assertEquals(100, data.getCoin());

		sdk.adOpen = true;
		activity.playVideoAd(true);
		// With ads on the callback runs at once and adds 200: 100 becomes 300.
		assertEquals(300, data.getCoin());
		assertEquals("恭喜!您获得了200黄金!!", ShadowToast.getTextOfLatestToast());

		activity.playVideoAd(false);
		// A retry is expected to go back one level, 5 to 4, and restore coins and TNT from the
		// last values, 40 and 2.
		assertEquals(4, data.getLevel());
		assertEquals(40, data.getCoin());
		assertEquals(2, data.getTnts());
		assertEquals("恭喜! 您获得了一次重玩本关的机会!! ", ShadowToast.getTextOfLatestToast());
		data.setCoin(55);
		// ShopScreen.show() copies the current coins into lastCoin, so a lastCoin of 55 shows that
		// the posted runnables opened the shop after the coins changed.
		activity.getRunnables().forEach(Runnable::run);
		assertTrue(GoldMiner.getInstance().getScreen() instanceof ShopScreen);
		assertEquals(55, data.getLastCoin());
	}

	@Test
	public void adLayerShowsOnlyWhileAdsAreOn() {
		activity.hideAds();
		// Idling lets work posted to the main thread run before the visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.adLayout.getVisibility());
		activity.showAds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.adLayout.getVisibility());
		sdk.adOpen = true;
		activity.showAds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
	}

	@Test
	public void channelAndAdRules() {
		assertFalse(activity.isModeB());
		assertFalse(activity.isGoldMiner());
		assertFalse(activity.isVideoAvaiable());
		sdk.channel = "huawei";
		assertFalse(activity.isModeB());
		// A first day of 0 makes isOldUser true, since any current day number is greater.
		activity.getSharedPreferences("sdk", Context.MODE_PRIVATE).edit().putLong("firstDay", 0).commit();
		assertTrue(activity.isModeB());
		sdk.channel = "local";
		sdk.adOpen = true;
		assertTrue(activity.isModeB());
		SDK.ABTest = "1";
		assertFalse(activity.isModeB());
		// Put back to the default so that the checks below run with it.
		SDK.ABTest = "0";
		assertTrue(activity.isVideoAvaiable());
		sdk.hasRewardVideo = false;
		assertTrue(activity.isVideoAvaiable());
		sdk.channel = "mmy";
		assertTrue(activity.isGoldMiner());
		sdk.channel = "qq";
		assertTrue(activity.isGoldMiner());
		assertEquals("gold", activity.getCommentKey());
		assertTrue(activity.isChinese());
	}

	@Test
	public void ratingEventsBannerAndPrivacyReachTheSdks() {
		activity.rate();
		activity.showComment();
		activity.enterMode("math");
		activity.setBannerBottom(true);
		// The test expects -1 to open feedback and any other type to pass straight to the SDK.
		activity.showPrivacy(-1);
		activity.showPrivacy(2);
		assertEquals(1, logged("SDK", "rateDirect"));
		assertEquals(1, logged("MobclickAgent", "comment = local_2"));
		assertEquals(1, logged("MobclickAgent", "comment = local_0"));
		assertEquals(1, logged("MobclickAgent", "mode = math"));
		assertEquals(1, logged("SDK", "changeBannerPosition true"));
		assertEquals(1, logged("SDK", "showFeedback"));
		assertEquals(1, logged("SDK", "showPrivacy 2"));
	}

	@Test
	public void backKeyStaysAndExitLeavesThroughTheSdk() {
		assertEquals(1, logged("SDK", "onResume"));
		controller.pause();
		assertEquals(1, logged("SDK", "onPause"));
		controller.resume();
		// A full back press, down then up, must leave the activity running; only exit() finishes
		// it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		activity.exit();
		assertTrue(activity.isFinishing());
	}
}
