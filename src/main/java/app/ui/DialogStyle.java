package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The font and colour every dialog writes with.
 */
public final class DialogStyle {

    public final BitmapFont font;

    public final Color color;

    public DialogStyle(BitmapFont font, Color color) {
        this.font = font;
        this.color = color;
    }
}
