/*
 * Binds a TableButton to the double-bet command, so a click sends that command with no fields
 * through the table's client.
 */
package app.game.betting;

import app.net.Cmd;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Bets the own bets again.
 */
final class DoubleBetButton extends TableButton {
    DoubleBetButton(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(table, text, region, font, color, Cmd.DOUBLE_BET);
    }
}
