/*
 * Adds no behaviour of its own; it only hands the game screen to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The binh table.
 */
public final class BinhScreen extends TableScreen {

    public BinhScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
