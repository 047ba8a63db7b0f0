/*
 * Shows the required-money column's title on the room screen as a text-and-image button; it stores
 * its screen and game but adds no click behaviour.
 */
package app.ui.screen;

import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * The required money column title.
 */
final class RequiredMoneyHeaderButton extends ImageButton {
    final RoomScreen screen;
    final GameScreen game;

    RequiredMoneyHeaderButton(RoomScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }
}
