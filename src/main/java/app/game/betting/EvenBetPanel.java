package app.game.betting;

import app.screen.GameScreen;

/**
 * The even row of the betting table.
 */
final class EvenBetPanel extends PanelLeft {
    EvenBetPanel(BettingTable table, GameScreen game) {
        super(table);
    }
}
