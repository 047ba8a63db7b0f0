/*
 * Holds a table and the two round results and, when run, passes them to
 * BettingTable.collectLosingBets, so the step can be queued.
 */
package app.game.betting;

/**
 * Moves the losing chips away.
 */
final class RollAnimation implements Runnable {
    final BettingTable table;
    final byte evenOddResult;
    final byte cellResult;

    RollAnimation(BettingTable table, byte evenOddResult, byte cellResult) {
        this.table = table;
        this.evenOddResult = evenOddResult;
        this.cellResult = cellResult;
    }

    @Override
    public void run() {
        BettingTable.collectLosingBets(this.table, this.evenOddResult, this.cellResult);
    }
}
