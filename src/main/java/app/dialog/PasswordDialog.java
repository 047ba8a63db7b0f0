/*
 * Collects a password for a named table and sends it, with the table name, as a JOIN_TABLE command
 * through the game's client, then closes. showFor must run before OK is pressed, since only it
 * sets the table name.
 */
package app.dialog;

import app.Game;
import app.asset.Assets;
import app.net.Cmd;
import app.ui.DialogStyle;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

/**
 * Asks for a locked table's password; OK joins the table with it.
 */
public final class PasswordDialog extends GameDialog {

    public final TextField passwordField = new TextField("", Assets.get().textFieldStyle);

    private String tableName;

    public PasswordDialog(DialogStyle style, Game game) {
        super(style, game, "MẬT KHẨU");
        passwordField.setBounds(293, 230, 374, 52);
        // Shows each typed character as an asterisk; getText still returns the typed text.
        passwordField.setPasswordCharacter('*');
        passwordField.setPasswordMode(true);
        addActor(passwordField);
        addButton("OK", "btngame1", 415, 120, new Runnable() {
            @Override
            public void run() {
                join();
            }
        });
    }

    public void showFor(String tableName) {
        this.tableName = tableName;
        // Clears any password left over from an earlier table before the dialog opens.
        passwordField.setText("");
        show("Bàn " + tableName);
    }

    void join() {
        game.client.send(Cmd.JOIN_TABLE, tableName, passwordField.getText());
        hide();
    }
}
