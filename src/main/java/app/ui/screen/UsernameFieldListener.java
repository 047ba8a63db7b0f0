/*
 * Handles typed characters: a carriage return or a line feed moves keyboard focus to the login
 * screen's password field, so a typed Enter advances the form.
 */
package app.ui.screen;

import app.screen.GameScreen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Enter in the username field moves to the password field.
 */
final class UsernameFieldListener extends InputListener {
    final LoginScreen screen;
    final GameScreen game;

    UsernameFieldListener(LoginScreen screen, GameScreen game) {
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final boolean keyTyped(InputEvent event, char character) {
        if (character == '\r' || character == '\n') {
            this.screen.setKeyboardFocus(this.screen.passwordField);
            // True marks the event handled; every other character returns false and is left to
            // other listeners.
            return true;
        }
        return false;
    }
}
