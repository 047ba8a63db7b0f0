/*
 * Handles a click by first running ClickListener's own handling, then showing the profile dialog
 * for the current player from the GameState singleton; it does not check whether the dialog is
 * already showing.
 */
package app.ui.screen;

import app.game.GameState;
import app.screen.GameScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AvatarPanel extends ClickListener {
    final GameScreenBase screen;
    final GameScreen game;

    AvatarPanel(GameScreenBase screen, GameScreen game) {
        super();
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.game.profileDialog.show(GameState.getInstance().player);
    }
}
