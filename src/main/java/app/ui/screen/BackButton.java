/*
 * Image button for the room list whose click asks GameScreen to switch to the GAME_BASE state, as
 * the back key does there when no dialog is open.
 */
package app.ui.screen;

import app.screen.GameScreen;
import app.screen.ScreenState;
import app.ui.widget.ImageButton;

final class BackButton extends ImageButton {
    final RoomScreen screen;
    final GameScreen game;

    BackButton(RoomScreen screen, com.badlogic.gdx.graphics.g2d.TextureRegion region, GameScreen game) {
        super(region);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        this.game.switchTo(ScreenState.GAME_BASE);
    }
}
