/*
 * Image button that opens the top-bar dialog held by GameScreen when clicked, except while
 * GameState's current game id equals 10, when the click does nothing.
 */
package app.ui.screen;

import app.game.GameState;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

final class TopBarButton extends ImageButton {
    final GameScreenBase screen;
    final GameScreen game;

    TopBarButton(GameScreenBase screen, com.badlogic.gdx.graphics.g2d.TextureRegion region, GameScreen game) {
        super(region);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        if (GameState.getInstance().currentGameId != 10) {
            this.game.topBarDialog.show();
        }

    }
}
