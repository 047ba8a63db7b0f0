package app.game.betting;

import app.net.Cmd;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Asks to become the dealer, or to stop being it.
 */
final class BecomeDealerButton extends TableButton {
    BecomeDealerButton(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color) {
        super(table, text, region, font, color, Cmd.DEALER);
    }
}
