/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The history dialog.
 */
public final class HistoryDialog extends GameDialog {

    public HistoryDialog(DialogStyle style, Game game) {
        super(style, game, "LỊCH SỬ");
    }
}
