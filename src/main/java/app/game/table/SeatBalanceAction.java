package app.game.table;

import app.game.GameState;
import app.state.PlayerBase;

/**
 * Shows a seat's win or loss on the table's message line and adds it to the seat's balance.
 */
public final class SeatBalanceAction implements Runnable {

    final TableScreen table;

    final PlayerBase seat;

    final long amount;

    public SeatBalanceAction(TableScreen table, PlayerBase seat, long amount) {
        this.table = table;
        this.seat = seat;
        this.amount = amount;
    }

    @Override
    public void run() {
        table.hud.messageLabel.setText(seat.playerName + (amount >= 0 ? " +" : " ") + GameState.format(amount));
        if (seat.info != null) {
            seat.info.balance += amount;
            seat.setBalance(seat.info.balance);
        }
    }
}
