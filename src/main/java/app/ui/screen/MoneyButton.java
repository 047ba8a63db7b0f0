/*
 * The room screen's money icon; a click opens the shop dialog, reached through the screen's game
 * field.
 */
package app.ui.screen;

import app.ui.widget.ImageButton;

/**
 * The money icon: opens the shop dialog.
 */
final class MoneyButton extends ImageButton {
    final RoomScreen screen;

    MoneyButton(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        super(region);
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        this.screen.game.shopDialog.show();
    }
}
