package net.mwplay.goldminer.screens;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.utils.ScreenUtils;

import net.mwplay.goldminer.GoldMiner;
import net.mwplay.goldminer.tools.DataManager;

/**
 * The shop between levels; a retry comes back here with the coins and TNT recorded on entry.
 */
public class ShopScreen extends ScreenAdapter {
	@Override
	public void show() {
		DataManager data = DataManager.getInstance();
		data.setLastCoin(data.getCoin());
		data.setLastTnts(data.getTnts());
	}

	@Override
	public void render(float delta) {
		DataManager data = DataManager.getInstance();
		GoldMiner game = GoldMiner.getInstance();
		ScreenUtils.clear(0.2f, 0.15f, 0.1f, 1);
		game.batch.begin();
		game.font.draw(game.batch, "Level " + data.getLevel(), 20, 120);
		game.font.draw(game.batch, "Coins " + data.getCoin(), 20, 90);
		game.font.draw(game.batch, "TNT " + data.getTnts(), 20, 60);
		game.batch.end();
	}
}
