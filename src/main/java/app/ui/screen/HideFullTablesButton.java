/*
 * Toggles whether full tables are hidden on the room screen, then redraws the table list.
 */
package app.ui.screen;

import app.game.GameState;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * Hides or shows the full tables and shows the last list again.
 */
final class HideFullTablesButton extends ImageButton {
    final RoomScreen screen;
    final GameScreen game;

    HideFullTablesButton(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        GameState state = GameState.getInstance();
        // Flips the flag in GameState, copies it to RoomScreen's static field and makes the tick
        // icon match, so all three agree.
        state.hideFullTables = !state.hideFullTables;
        RoomScreen.hideFullTablesTicked = state.hideFullTables;
        this.screen.tickIcon.setVisible(state.hideFullTables);
        // Redraws from the rows already received instead of asking the server again, so the change
        // shows at once.
        this.screen.showTables(this.screen.data.rows);
    }
}
