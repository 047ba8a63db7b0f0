/*
 * When clicked, requests the room list again for the game the room screen is currently showing.
 */
package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * Asks the server for the room list again.
 */
final class RefreshButton extends ImageButton {
    final RoomScreen screen;
    final GameScreen game;

    RefreshButton(RoomScreen screen, com.badlogic.gdx.graphics.g2d.TextureRegion region, GameScreen game) {
        super(region);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        // The game type comes from the screen's current room data and is cast to a byte, the
        // one-byte field that ROOM_LIST carries.
        this.game.game.client.send(Cmd.ROOM_LIST, (byte) this.screen.data.room.gameType);
    }
}
