/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The update dialog.
 */
public final class UpdateDialog extends GameDialog {

    public UpdateDialog(DialogStyle style, Game game) {
        super(style, game, "CẬP NHẬT");
    }
}
