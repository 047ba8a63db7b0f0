/*
 * Adds no behaviour of its own; it only passes the game screen on to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The lieng table.
 */
public final class LiengScreen extends TableScreen {

    public LiengScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
