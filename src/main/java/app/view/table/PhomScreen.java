/*
 * Adds no behaviour of its own; it only hands the game screen to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The phom table.
 */
public final class PhomScreen extends TableScreen {

    public PhomScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
