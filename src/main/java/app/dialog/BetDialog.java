/*
 * Lets the player pick a bet from seven fixed amounts. show starts at the first amount not below
 * the given bet, minus and plus move one step at a time within the list, and OK stores the chosen
 * amount in GameState and closes the dialog.
 */
package app.dialog;

import app.Game;
import app.game.GameState;
import app.ui.DialogStyle;

/**
 * Steps the bet up or down through fixed amounts; OK makes it GameState's current bet.
 */
public final class BetDialog extends GameDialog {

    static final long[] BETS = {100, 500, 1000, 5000, 10000, 50000, 100000};

    int index;

    public BetDialog(DialogStyle style, Game game) {
        super(style, game, "MỨC CƯỢC");
        addButton("-", "btngame1", 245, 240, new Runnable() {
            @Override
            public void run() {
                step(-1);
            }
        });
        addButton("+", "btngame1", 585, 240, new Runnable() {
            @Override
            public void run() {
                step(1);
            }
        });
        addButton("OK", "btngame1", 415, 120, new Runnable() {
            @Override
            public void run() {
                choose();
            }
        });
    }

    public void show(long bet) {
        index = 0;
        // A bet of 2000 passes 100, 500 and 1000 and stops at index 3, which is 5000. A bet above
        // 100000 stops at the last index, 6.
        while (index < BETS.length - 1 && BETS[index] < bet) {
            index++;
        }
        step(0);
        show();
    }

    void step(int by) {
        // Clamps the index to 0..6, so minus at 100 and plus at 100000 leave it unchanged; step(0)
        // only refreshes the label.
        index = Math.max(0, Math.min(BETS.length - 1, index + by));
        messageLabel.setText(GameState.formatMoney(BETS[index]));
    }

    void choose() {
        GameState.getInstance().currentBet = BETS[index];
        hide();
    }
}
