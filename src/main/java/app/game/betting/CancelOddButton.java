/*
 * Binds a TableButton to the cancel-odd command, so a click sends that command with no fields
 * through the table's client.
 */
package app.game.betting;

import app.net.Cmd;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The dealer refuses the odd bets.
 */
final class CancelOddButton extends TableButton {
    CancelOddButton(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(table, text, region, font, color, Cmd.CANCEL_ODD);
    }
}
