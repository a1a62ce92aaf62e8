package net.mwplay.goldminer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * What the game asks of the platform that hosts it: ads, ratings, events and leaving.
 */
public interface IActivityRequestHandler {
	void setBannerBottom(boolean isBottom);
	void gameResume();
	void rate();
	/** state: 0 pause, 1 pass, 2 fail, 3 math pass. */
	void gamePause(int state, int level);
	boolean isAdOpen();
	String getCommentKey();
	void enterMode(String mode);
	void initAd();
	void showComment();
	void showAds();
	void showPrivacy(int type);
	boolean isModeB();
	boolean isChinese();
	boolean isGoldMiner();
	void hideAds();
	void exit();
	void showLeadBoard();
	void setGame(Game game);
	void submitScore(int score);
	void purchase(String purchaseId);
	boolean isSignIn();
	void signIn(boolean signin);
	void share();
	void playVideoAd(boolean isRewordGold);
	long getLoginTime();
	void setLoginTime(long loginTime);
	void purchase(String purchaseId, Actor self);
	boolean isVideoAvaiable();
}
