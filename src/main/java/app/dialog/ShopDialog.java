/*
 * A GameDialog showing its title and nothing beyond the close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The shop dialog.
 */
public final class ShopDialog extends GameDialog {

    public ShopDialog(DialogStyle style, Game game) {
        super(style, game, "CỬA HÀNG");
    }
}
