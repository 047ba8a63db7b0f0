/*
 * Adds no behaviour of its own; it only passes the game screen on to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The tien len table.
 */
public final class TienLenScreen extends TableScreen {

    public TienLenScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
