/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The ranking dialog.
 */
public final class RankingDialog extends GameDialog {

    public RankingDialog(DialogStyle style, Game game) {
        super(style, game, "XẾP HẠNG");
    }
}
