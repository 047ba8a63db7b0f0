/*
 * When clicked, sends a QUICK_JOIN request for the game type of the room screen's current room
 * data.
 */
package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * Asks the server to seat the player at any table of this game.
 */
final class RoomQuickPlayButton extends ImageButton {
    final RoomScreen screen;
    final GameScreen game;

    RoomQuickPlayButton(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        // The game type is cast to a byte, the request's one-byte field, so only values from -128
        // to 127 pass through unchanged.
        this.game.game.client.send(Cmd.QUICK_JOIN, (byte) this.screen.data.room.gameType);
    }
}
