/*
 * Runs the game full screen inside an Android activity and connects the game's requests to an ad
 * and analytics SDK. onCreate stacks a full-size ad layout on top of the game view and hands that
 * layout to the SDK singleton, which most later methods call into. gamePause keeps three static
 * counters so that interstitial ads show only after a set number of pauses, passes or failures.
 * initAd registers the reward-video callback, which reads the isRewordGold flag set by
 * playVideoAd. Requests to show or hide the ad layout go through a Handler, so the views change on
 * the UI thread.
 */
package com.garronex.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.perfectgames.mysdk.SDK;
import com.umeng.analytics.MobclickAgent;

import net.mwplay.goldminer.GoldMiner;
import net.mwplay.goldminer.IActivityRequestHandler;
import net.mwplay.goldminer.screens.ShopScreen;
import net.mwplay.goldminer.tools.DataManager;

public class MainActivity extends AndroidApplication implements IActivityRequestHandler {
	/**
	 * These counters are static, so they keep their values across activity instances in the same
	 * process. Each one counts events since that kind of event last showed an interstitial.
	 */
	static int pass_count;
	static int fail_count;
	static int pause_count;
	SDK sdk;
	RelativeLayout adLayout;
	boolean isRewordGold=false;
	/**
	 * This is the pause threshold for state 0. Starting from 0, two pauses raise pause_count to 2,
	 * and the third pause shows an ad and resets it, so an ad appears on every third pause.
	 */
	public final int COUNT_2 = 2;
	public final int COUNT_3 = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this call
        // has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		RelativeLayout layout = new RelativeLayout(this);
		setContentView(layout);
		// The game view is added first and adLayout after it, so the ad layer draws on top of the
		// game.
		layout.addView(initializeForView(new GoldMiner(this)));
		adLayout=new RelativeLayout(this);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layout.addView(adLayout,params);
		sdk=SDK.getInstance();
		// The SDK gets adLayout here, and the SDK places banner content in that layout.
		sdk.init(this,adLayout);

	}
	@Override
	public void setBannerBottom(boolean isBottom) {
		this.sdk.changeBannerPosition(isBottom);
	}

	@Override
	public void gameResume() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.onResume();
	}

	@Override
	public void rate() {
		sdk.rateDirect();
		MobclickAgent.onEvent(this,"comment",sdk.channel+"_2");
	}

	/**
	 * state 0 is a pause, 1 a passed level, 2 a failed level and 3 a passed level in the math
	 * mode. For levels below 4, an ad shows on every second pass or fail: the counter goes 0 to 1,
	 * and the next call shows the ad and resets it. From level 4 on, an ad shows every time. Cases
	 * 1 and 3 share pass_count. Any other state does nothing.
	 */
	@Override
	public void gamePause(int state, int level) {
		switch (state){
			case 0:
				if(pause_count>=COUNT_2){
					showFullAd();
					pause_count=0;
				}else {
					pause_count++;
				}
				break;
			case 1:
				MobclickAgent.onEvent(this,"pass_level",level+"");
				if(level<4){
					if(pass_count>=1){
						showFullAd();
						pass_count=0;
					}else{
						pass_count++;
					}
				}else{
					showFullAd();
				}
				break;
			case 2:
				MobclickAgent.onEvent(this,"fail_level",level+"");
				if(level<4){
					if(fail_count>=1){
						showFullAd();
						fail_count=0;
					}else{
						fail_count++;
					}
				}else{
					showFullAd();
				}
				break;
			case 3:
				MobclickAgent.onEvent(this,"pass_level_math",level+"");
				if(level<4){
					if(pass_count>=1){
						showFullAd();
						pass_count=0;
					}else{
						pass_count++;
					}
				}else{
					showFullAd();
				}
				break;
		}
	}

	private boolean showFullAd() {
			return sdk.showInterAd();
	}

	@Override
	public boolean isAdOpen() {
		return sdk.isAdOpen();
	}

	@Override
	public String getCommentKey() {
		return "gold";
	}

	@Override
	public void enterMode(String mode) {
		MobclickAgent.onEvent(this,"mode",mode);
	}

	@Override
	public void initAd() {
		sdk.initAd();
		// The callback reads isRewordGold when it runs, so it uses the value from the latest
		// playVideoAd call. The gold reward adds 200 coins. Otherwise it lowers the level by one,
		// restores coins and TNT to their saved values, and opens the shop screen. The screen
		// change goes through postRunnable so it runs on the game's render thread.
		sdk.setVideoCallback(()->{ 
			if(isRewordGold){
				DataManager.getInstance().setCoin(DataManager.getInstance().getCoin()+200);			
				showMsg("恭喜!您获得了200黄金!!");
			}else{
				showMsg("恭喜! 您获得了一次重玩本关的机会!! ");
				DataManager.getInstance().setLevel(DataManager.getInstance().getLevel()-1);			
				DataManager.getInstance().setCoin(DataManager.getInstance().getLastCoin());			
				DataManager.getInstance().setTnts(DataManager.getInstance().getLastTnts());			
				Gdx.app.postRunnable(()->GoldMiner.getInstance().setScreen(new ShopScreen()));
			}
			});
	}

	@Override
	public void showComment() {
		MobclickAgent.onEvent(this,"comment",sdk.channel+"_0");
	}

	@Override
	public void showAds() {
        // SHOW_AD is posted only while ads are open, but hideAds posts HIDE_AD every time.
        if(isAdOpen()){
            mHandler.sendEmptyMessage(SHOW_AD);
        }
	}

	final int RATE = 0;
	final int SHOW_AD = 1;
	final int HIDE_AD = 2;
	final int SHARE = 3;

	/**
	 * The Handler is built during field initialisation, which happens on the main thread, so
	 * handleMessage runs there and can change views. SHARE has no action.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case RATE:
					sdk.rate();
					break;
				case SHOW_AD:
					adLayout.setVisibility(View.VISIBLE);
					break;
				case HIDE_AD:
					adLayout.setVisibility(View.GONE);
					break;
				case SHARE:
					break;
			}
		}
	};
	@Override
	public void showPrivacy(int type) {

		// A negative type opens feedback, and any other value opens the privacy page for that
		// type.
		if(type<0)
			sdk.showFeedback();
		else
			sdk.showPrivacy(type);
	}

	@Override
	public boolean isModeB() {
		// One named channel always gets mode B for old users. Every other case needs ads open and
		// an ABTest value of "0".
		if(sdk.getChannel().equals("huawei")&&sdk.isOldUser())
			return true;
		return isAdOpen()&&SDK.ABTest.equals("0");
	}

	@Override
	public boolean isChinese() {
		return true;
	}

	@Override
	public boolean isGoldMiner() {
		// This returns true only for the two channel names listed.
		if(sdk.getChannel().equals("mmy")||sdk.getChannel().equals("qq"))
			return true;
        return false;
	}

	@Override
	public void hideAds() {
        mHandler.sendEmptyMessage(HIDE_AD);
	}

	@Override
	public void exit() {
		sdk.esc();
	}

	@Override
	public void showLeadBoard() {
		
	}
	@Override
	public void setGame(Game game) {
		
	}
	@Override
	public void submitScore(int score) {
		
	}
	@Override
	public void purchase(String purchaseId) {
		
	}
	@Override
	public boolean isSignIn() {
		return false;
	}
	@Override
	public void signIn(boolean signin) {
		
	}
	@Override
	public void share() {
		
	}
	@Override
	public void playVideoAd(boolean isRewordGold) {
		// The flag is stored before the ad is shown so the reward callback knows which reward to
		// give.
		this.isRewordGold=isRewordGold;
		sdk.showRewardAd();
		
	}
	@Override
	public long getLoginTime() {
		return 0;
	}
	@Override
	public void setLoginTime(long loginTime) {
	}
	/**
	 * With an empty body, the back key no longer runs the default finish behaviour.
	 */
	@Override
	public void onBackPressed() {
	}
	@Override
	public void purchase(String purchaseId, Actor self) {
		
	}
	private void showMsg(String msg) {
		// The toast is posted with runOnUiThread, so the reward callback and other callers can use
		// it from any thread.
		runOnUiThread(()->Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());	
	}
	@Override
	protected void onPause() {
		super.onPause();
		sdk.onPause();
	}
	@Override
	public boolean isVideoAvaiable() {
		// When the SDK supports reward video, availability means the video is ready. Otherwise
		// availability is whether ads are open.
		if(sdk.hasRewardVideo)
			return sdk.isVideoReady();
		else
			return isAdOpen();
	}
}
