/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The avatar dialog.
 */
public final class AvatarDialog extends GameDialog {

    public AvatarDialog(DialogStyle style, Game game) {
        super(style, game, "ẢNH ĐẠI DIỆN");
    }
}
