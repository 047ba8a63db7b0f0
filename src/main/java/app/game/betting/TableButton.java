/*
 * Base button for the betting table. It keeps one command code and, on each click, sends it with
 * no fields through the owning table's client.
 */
package app.game.betting;

import app.ui.widget.ImageButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A betting table button that sends one request.
 */
class TableButton extends ImageButton {
    final BettingTable table;
    final int command;

    TableButton(BettingTable table, String text, TextureRegion region, BitmapFont font, Color color, int command) {
        super(text, region, font, color);
        this.table = table;
        this.command = command;
    }

    @Override
    public final void onClick() {
        // No fields are sent, so the server tells the actions apart only by the command code.
        this.table.game.game.client.send(this.command);
    }
}
