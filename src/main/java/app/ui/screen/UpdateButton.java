/*
 * An image button whose click shows the game screen's update dialog; it keeps the login and game
 * screens it was built with.
 */
package app.ui.screen;

import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * The version-update button: opens the update dialog.
 */
final class UpdateButton extends ImageButton {
    final LoginScreen screen;
    final GameScreen game;

    /**
     * Text, region, font and colour pass straight to ImageButton; a null font there means the
     * button gets no label.
     */
    UpdateButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        this.game.updateDialog.show();
    }
}
