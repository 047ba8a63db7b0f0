/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The gift code dialog.
 */
public final class GiftCodeDialog extends GameDialog {

    public GiftCodeDialog(DialogStyle style, Game game) {
        super(style, game, "MÃ QUÀ TẶNG");
    }
}
