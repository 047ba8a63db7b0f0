package app.ui.screen;

import app.game.GameState;
import app.screen.GameScreen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener on the room screen's avatar that opens the local player's profile.
 */
final class AvatarClick extends ClickListener {
    final RoomScreen screen;
    final GameScreen game;

    AvatarClick(RoomScreen screen, GameScreen game) {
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
