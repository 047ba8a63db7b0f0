/*
 * When clicked on the login screen, starts a log-in that needs no username or password.
 */
package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * The play-now button: logs in without an account.
 */
final class QuickPlayButton extends ImageButton {
    final LoginScreen screen;
    final GameScreen game;

    QuickPlayButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        // quickLogin gets QUICK_LOGIN alone here, while the Facebook button makes the same call
        // with a token as a second argument.
        this.game.game.client.quickLogin(Cmd.QUICK_LOGIN);
    }
}
