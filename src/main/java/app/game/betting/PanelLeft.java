package app.game.betting;

/**
 * The even row, bet type 0.
 */
class PanelLeft extends BetPanel {
    PanelLeft(BettingTable table) {
        super(table, "panel_chan", 0);
    }
}
