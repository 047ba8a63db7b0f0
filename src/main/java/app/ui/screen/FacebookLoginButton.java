/*
 * Logs in through the platform's Facebook sign-in when clicked on the login screen.
 */
package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * The Facebook button: logs in with the platform's Facebook sign-in.
 */
final class FacebookLoginButton extends ImageButton {
    final LoginScreen screen;
    final GameScreen game;

    FacebookLoginButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        // facebookSignIn returns either a token or null; on null, a notice is shown and nothing is
        // sent to the server.
        String token = this.game.game.platform.facebookSignIn();
        if (token == null) {
            this.game.noticeDialog.show("Chưa đăng nhập Facebook");
        } else {
            // The token goes to quickLogin with FACEBOOK_LOGIN, whose request carries the token as
            // a single utf string.
            this.game.game.client.quickLogin(Cmd.FACEBOOK_LOGIN, token);
        }
    }
}
