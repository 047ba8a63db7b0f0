/*
 * Adds no behaviour of its own; it only hands the game screen to TableScreen.
 */
package app.view.table;

import app.game.table.TableScreen;
import app.screen.GameScreen;

/**
 * The xito table.
 */
public final class XitoScreen extends TableScreen {

    public XitoScreen(GameScreen gameScreen) {
        super(gameScreen);
    }
}
