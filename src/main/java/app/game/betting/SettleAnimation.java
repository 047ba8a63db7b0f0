/*
 * Holds a table and the two round results and, when run, passes them to
 * BettingTable.returnWinningBets, so the step can be queued.
 */
package app.game.betting;

/**
 * Sends the winning chips back to their owners.
 */
final class SettleAnimation implements Runnable {
    final BettingTable table;
    final byte evenOddResult;
    final byte cellResult;

    SettleAnimation(BettingTable table, byte evenOddResult, byte cellResult) {
        this.table = table;
        this.evenOddResult = evenOddResult;
        this.cellResult = cellResult;
    }

    @Override
    public void run() {
        BettingTable.returnWinningBets(this.table, this.evenOddResult, this.cellResult);
    }
}
