/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The info dialog.
 */
public final class InfoDialog extends GameDialog {

    public InfoDialog(DialogStyle style, Game game) {
        super(style, game, "THÔNG TIN");
    }
}
