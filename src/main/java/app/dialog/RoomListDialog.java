/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The room list dialog.
 */
public final class RoomListDialog extends GameDialog {

    public RoomListDialog(DialogStyle style, Game game) {
        super(style, game, "DANH SÁCH PHÒNG");
    }
}
