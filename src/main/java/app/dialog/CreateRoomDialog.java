/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The create room dialog.
 */
public final class CreateRoomDialog extends GameDialog {

    public CreateRoomDialog(DialogStyle style, Game game) {
        super(style, game, "TẠO PHÒNG");
    }
}
