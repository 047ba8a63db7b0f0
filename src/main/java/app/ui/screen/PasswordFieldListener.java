/*
 * Lets Enter in the password field submit the log-in form, taking the same path as the log-in
 * button.
 */
package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Enter in the password field logs in.
 */
final class PasswordFieldListener extends InputListener {
    final LoginScreen screen;
    final GameScreen game;

    PasswordFieldListener(LoginScreen screen, GameScreen game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final boolean keyTyped(InputEvent event, char character) {
        // Carriage return and line feed both count as Enter; returning true marks the event
        // handled, while any other key returns false and passes on.
        if (character == '\r' || character == '\n') {
            LoginButton.send(this.screen, this.game, Cmd.LOGIN);
            return true;
        }
        return false;
    }
}
