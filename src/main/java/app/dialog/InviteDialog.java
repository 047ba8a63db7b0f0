/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The invite dialog.
 */
public final class InviteDialog extends GameDialog {

    public InviteDialog(DialogStyle style, Game game) {
        super(style, game, "GIỚI THIỆU BẠN CHƠI");
    }
}
