/*
 * Adds no behaviour of its own; it only passes the game screen on to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The poker table.
 */
public final class PokerScreen extends TableScreen {

    public PokerScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
