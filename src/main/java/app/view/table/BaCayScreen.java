/*
 * Adds no behaviour of its own; it only passes the game screen on to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The ba cay table.
 */
public final class BaCayScreen extends TableScreen {

    public BaCayScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
