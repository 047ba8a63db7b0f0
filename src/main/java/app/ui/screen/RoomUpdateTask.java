package app.ui.screen;

import app.game.GameState;

/**
 * Sets the player's name on the room screen, on the render thread.
 */
final class RoomUpdateTask implements Runnable {
    final RoomScreen screen;

    RoomUpdateTask(RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        this.screen.nameLabel.setText(GameState.getInstance().player.username);
    }
}
