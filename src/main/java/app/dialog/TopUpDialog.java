/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The top up dialog.
 */
public final class TopUpDialog extends GameDialog {

    public TopUpDialog(DialogStyle style, Game game) {
        super(style, game, "NẠP TIỀN");
    }
}
