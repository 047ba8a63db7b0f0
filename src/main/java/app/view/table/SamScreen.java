/*
 * Adds no behaviour of its own; it only hands the game screen to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The sam table.
 */
public final class SamScreen extends TableScreen {

    public SamScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
