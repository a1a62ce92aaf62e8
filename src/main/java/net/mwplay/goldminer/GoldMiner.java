/*
 * Runs the libGDX game: create() builds the batch and font that screens draw with, asks the host
 * to set up ads, then opens the shop.
 */
package net.mwplay.goldminer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.mwplay.goldminer.screens.ShopScreen;

public class GoldMiner extends Game {
	private static GoldMiner instance;
	public final IActivityRequestHandler handler;
	public SpriteBatch batch;
	public BitmapFont font;

	public GoldMiner(IActivityRequestHandler handler) {
		this.handler = handler;
		// getInstance() returns null until this constructor has run.
		instance = this;
	}

	public static GoldMiner getInstance() {
		return instance;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		font = new BitmapFont();
		handler.initAd();
		setScreen(new ShopScreen());
	}
}
