/*
 * A GameDialog with this title and only the inherited close button.
 */
package app.dialog;

import app.Game;
import app.ui.DialogStyle;

/**
 * The reward dialog.
 */
public final class RewardDialog extends GameDialog {

    public RewardDialog(DialogStyle style, Game game) {
        super(style, game, "PHẦN THƯỞNG");
    }
}
