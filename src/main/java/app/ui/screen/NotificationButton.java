package app.ui.screen;

import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * The notification bar: it puts itself on the room screen, and a click shows its message in the
 * notice dialog.
 */
final class NotificationButton extends ImageButton {
    final RoomScreen screen;
    final GameScreen game;

    NotificationButton(RoomScreen screen, com.badlogic.gdx.graphics.g2d.TextureRegion region, GameScreen game) {
        super(region);
        this.screen = screen;
        this.game = game;
        screen.addActor(this);
    }

    @Override
    public final void onClick() {
        this.game.noticeDialog.show(this.screen.chatBox.getText().toString());
    }
}
