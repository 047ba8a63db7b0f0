/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The help dialog.
 */
public final class HelpDialog extends GameDialog {

    public HelpDialog(DialogStyle style, Game game) {
        super(style, game, "TRỢ GIÚP");
    }
}
