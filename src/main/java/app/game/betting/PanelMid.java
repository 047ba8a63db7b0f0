package app.game.betting;

/**
 * The odd row, bet type 1.
 */
class PanelMid extends BetPanel {
    PanelMid(BettingTable table) {
        super(table, "panel_le", 1);
    }
}
