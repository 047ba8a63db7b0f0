/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The message dialog.
 */
public final class MessageDialog extends GameDialog {

    public MessageDialog(DialogStyle style, Game game) {
        super(style, game, "TIN NHẮN");
    }
}
