/*
 * A fixed, untouchable bar: a background image sized from its region, and a fill image whose width
 * is set once at construction.
 */
package app.ui.widget;

import app.asset.Assets;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A bar filled in the proportion of value to max.
 */
public final class ProgressBar extends Group {

    public ProgressBar(int value, int max) {
        TextureRegion back = Assets.getInstance().atlas.findRegion("progress_bg");
        setSize(back.getRegionWidth(), back.getRegionHeight());
        addActor(new Image(back));
        Image fill = new Image(Assets.getInstance().atlas.findRegion("progress_fill"));
        // Value is capped at max, and a zero or negative max gives an empty fill; for example,
        // value 30 of max 120 on a 200-wide bar fills 50.
        fill.setWidth(max > 0 ? getWidth() * Math.min(value, max) / max : 0);
        addActor(fill);
        setTouchable(Touchable.disabled);
    }
}
