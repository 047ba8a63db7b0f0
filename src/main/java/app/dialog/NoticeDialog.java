/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The notice dialog.
 */
public final class NoticeDialog extends GameDialog {

    public NoticeDialog(DialogStyle style, Game game) {
        super(style, game, "THÔNG BÁO");
    }
}
