/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The exchange dialog.
 */
public final class ExchangeDialog extends GameDialog {

    public ExchangeDialog(DialogStyle style, Game game) {
        super(style, game, "ĐỔI THƯỞNG");
    }
}
