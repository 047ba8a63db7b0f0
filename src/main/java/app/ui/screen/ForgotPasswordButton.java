/*
 * When clicked on the login screen, sends a FORGOT_PASSWORD request carrying the username from the
 * login screen's field.
 */
package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * Sends the typed username to the server, which answers with a message.
 */
final class ForgotPasswordButton extends ImageButton {
    final LoginScreen screen;
    final GameScreen game;

    ForgotPasswordButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        // The field is read at click time, so whatever is typed when the button is pressed is sent
        // as the request's one utf field.
        this.game.game.client.send(Cmd.FORGOT_PASSWORD, this.screen.usernameField.getText());
    }
}
