package app.ui.screen;

import com.badlogic.gdx.Gdx;

/**
 * The exit confirmation's OK: ends the game.
 */
final class ExitDialogListener implements Runnable {
    final LoginScreen screen;

    ExitDialogListener(LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        Gdx.app.exit();
    }
}
