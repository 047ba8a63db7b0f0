/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The friend dialog.
 */
public final class FriendDialog extends GameDialog {

    public FriendDialog(DialogStyle style, Game game) {
        super(style, game, "BẠN BÈ");
    }
}
