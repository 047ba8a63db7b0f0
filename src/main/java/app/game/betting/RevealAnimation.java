/*
 * Holds a table and the two round results and, when run, passes them to
 * BettingTable.payWinningBets. This lets the step be queued as a Runnable.
 */
package app.game.betting;

/**
 * Adds the payout chips to the winning places.
 */
final class RevealAnimation implements Runnable {
    final BettingTable table;
    final byte evenOddResult;
    final byte cellResult;

    RevealAnimation(BettingTable table, byte evenOddResult, byte cellResult) {
        this.table = table;
        this.evenOddResult = evenOddResult;
        this.cellResult = cellResult;
    }

    @Override
    public void run() {
        BettingTable.payWinningBets(this.table, this.evenOddResult, this.cellResult);
    }
}
