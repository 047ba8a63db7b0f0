package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * A game of the lobby's menu: asks the server for that game's room list.
 */
final class GameMenuButton extends ImageButton {
    final GameScreenBase screen;
    final int gameType;
    final GameScreen game;

    GameMenuButton(GameScreenBase screen, com.badlogic.gdx.graphics.g2d.TextureRegion region, int gameType, GameScreen game) {
        super(region);
        this.screen = screen;
        this.gameType = gameType;
        this.game = game;
    }

    @Override
    public final void onClick() {
        this.game.game.client.send(Cmd.ROOM_LIST, (byte) this.gameType);
    }
}
