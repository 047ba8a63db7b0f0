/*
 * Lays out four BetPanels on the "cell" image in a single row and lights the win marker on at most
 * one of them. The cells are plain BetPanels, so tapping one sends a bet of its own type.
 */
package app.game.betting;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The four side cells, bet types 2 to 5, in a row.
 */
final class PanelRight extends Group {
    final BetPanel panelA;
    final BetPanel panelB;
    final BetPanel panelC;
    final BetPanel panelD;

    PanelRight(BettingTable table) {
        this.panelA = cell(table, 0);
        this.panelB = cell(table, 1);
        this.panelC = cell(table, 2);
        this.panelD = cell(table, 3);
        // The group's width ends at the last cell's right edge, so this line needs panelD to be
        // placed by cell() first.
        setSize(this.panelD.getX() + this.panelD.getWidth(), this.panelD.getHeight());
    }

    private BetPanel cell(BettingTable table, int index) {
        BetPanel cell = new BetPanel(table, "cell", index + 2);
        // Cells sit side by side with a 5-unit gap. With 80-unit cells, index 2 starts at 2 × 85 =
        // 170. Bet types run from index + 2, so 2 to 5.
        cell.setPosition(index * (cell.getWidth() + 5.0f), 0.0f);
        addActor(cell);
        return cell;
    }

    /** Marks cell n (1 to 4) as winning; 0 marks none. */
    void setWinningCell(int n) {
        // Each cell compares n on its own, so any n outside 1 to 4 clears every marker.
        this.panelA.setWinning(n == 1);
        this.panelB.setWinning(n == 2);
        this.panelC.setWinning(n == 3);
        this.panelD.setWinning(n == 4);
    }
}
