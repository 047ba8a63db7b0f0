/*
 * Shows one player's name, ID, money and level as four lines of the message area, with the money
 * grouped by thousands, so 2500 reads as 2.500.
 */
package app.dialog;

import app.Game;
import app.game.GameState;
import app.model.Player;
import app.ui.DialogStyle;

/**
 * Shows a player's name, ID, money and level.
 */
public final class ProfileDialog extends GameDialog {

    public ProfileDialog(DialogStyle style, Game game) {
        super(style, game, "THÔNG TIN");
    }

    public void show(Player player) {
        show(player.username + "\nID: " + player.userId + "\nTiền: " + GameState.formatMoney(player.money) + "\nCấp: " + player.level);
    }
}
