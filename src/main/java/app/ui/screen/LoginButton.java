package app.ui.screen;

import app.net.Cmd;
import app.screen.GameScreen;
import app.ui.widget.ImageButton;

/**
 * The log-in button: sends the username and password.
 */
final class LoginButton extends ImageButton {
    final LoginScreen screen;
    final GameScreen game;

    LoginButton(LoginScreen screen, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, GameScreen game) {
        super(text, region, font, color);
        this.screen = screen;
        this.game = game;
    }

    @Override
    public final void onClick() {
        send(this.screen, this.game, Cmd.LOGIN);
    }

    /** Sends the two fields with the command; an empty one shows a message and sends nothing. */
    static void send(LoginScreen screen, GameScreen game, int command) {
        String username = screen.usernameField.getText();
        String password = screen.passwordField.getText();
        if (username.length() == 0 || password.length() == 0) {
            game.noticeDialog.show("Vui lòng nhập tên đăng nhập và mật khẩu");
            return;
        }
        game.game.client.login(command, username, password);
    }
}
