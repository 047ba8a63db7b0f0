/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The chat dialog.
 */
public final class ChatDialog extends GameDialog {

    public ChatDialog(DialogStyle style, Game game) {
        super(style, game, "TRÒ CHUYỆN");
    }
}
