/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The logout dialog.
 */
public final class LogoutDialog extends GameDialog {

    public LogoutDialog(DialogStyle style, Game game) {
        super(style, game, "ĐĂNG XUẤT");
    }
}
