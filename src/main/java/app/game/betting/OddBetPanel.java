package app.game.betting;

import app.screen.GameScreen;

/**
 * The odd row of the betting table.
 */
final class OddBetPanel extends PanelMid {
    OddBetPanel(BettingTable table, GameScreen game) {
        super(table);
    }
}
