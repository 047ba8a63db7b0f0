/*
 * An untouchable image that draws only while its public active flag is true; the flag starts
 * false, so a new marker stays hidden until it is set.
 */
package app.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * An image drawn only while it is active.
 */
public final class Marker extends Image {

    public boolean active;

    public Marker(TextureRegion region) {
        super(region);
        setTouchable(Touchable.disabled);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (active) {
            super.draw(batch, parentAlpha);
        }
    }
}
