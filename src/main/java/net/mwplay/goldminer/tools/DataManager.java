package net.mwplay.goldminer.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's progress, kept in libGDX Preferences so that it lasts from one start to the next.
 */
public class DataManager {
	private static DataManager instance;

	public static DataManager getInstance() {
		if (instance == null)
			instance = new DataManager();
		return instance;
	}

	public int getCoin() { return prefs().getInteger("coin", 0); }
	public void setCoin(int coin) { put("coin", coin); }
	public int getLevel() { return prefs().getInteger("level", 1); }
	public void setLevel(int level) { put("level", level); }
	public int getTnts() { return prefs().getInteger("tnts", 0); }
	public void setTnts(int tnts) { put("tnts", tnts); }
	public int getLastCoin() { return prefs().getInteger("lastCoin", 0); }
	public void setLastCoin(int coin) { put("lastCoin", coin); }
	public int getLastTnts() { return prefs().getInteger("lastTnts", 0); }
	public void setLastTnts(int tnts) { put("lastTnts", tnts); }

	/** Asked of Gdx.app each time, so that it follows the activity that hosts the game now. */
	private Preferences prefs() {
		return Gdx.app.getPreferences("goldminer");
	}

	private void put(String key, int value) {
		prefs().putInteger(key, value).flush();
	}
}
