/*
 * When clicked on the login screen, sends a registration request with the typed username and
 * password.
 */
package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * The register button: asks to register the username and password.
 */
final class RegisterButton extends ImageButton {
    final LoginScreen screen;
    final GameScreen game;

    RegisterButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        // Reuses LoginButton.send with REGISTER, so an empty field shows the same notice and sends
        // nothing; the request's field order, username then password, matches LOGIN.
        LoginButton.send(this.screen, this.game, Cmd.REGISTER);
    }
}
