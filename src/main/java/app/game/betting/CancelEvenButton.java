/*
 * Binds a TableButton to the cancel-even command, so a click sends that command with no fields
 * through the table's client.
 */
package app.game.betting;

import app.net.Cmd;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The dealer refuses the even bets.
 */
final class CancelEvenButton extends TableButton {
    CancelEvenButton(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(table, text, region, font, color, Cmd.CANCEL_EVEN);
    }
}
