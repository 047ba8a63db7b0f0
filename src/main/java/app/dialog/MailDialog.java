/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The mail dialog.
 */
public final class MailDialog extends GameDialog {

    public MailDialog(DialogStyle style, Game game) {
        super(style, game, "HỘP THƯ");
    }
}
