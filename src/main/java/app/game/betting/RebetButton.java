/*
 * Binds a TableButton to the rebet command, so a click sends that command with no fields to the
 * server.
 */
package app.game.betting;

import app.net.Cmd;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Places the last round's bets again.
 */
final class RebetButton extends TableButton {
    RebetButton(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(table, text, region, font, color, Cmd.REBET);
    }
}
