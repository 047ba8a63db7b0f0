/*
 * Groups an image and an optional centred label, both stretched to the group, and routes clicks
 * through a listener to onClick, which subclasses override. The active flag gates both drawing and
 * hit testing, disabled blocks only the click, and checked is only stored.
 */
package app.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/**
 * A button drawn from one region, with an optional centred text; a click calls onClick(). An
 * inactive button is neither drawn nor touched; a disabled one ignores clicks.
 */
public class ImageButton extends Group {

    public boolean active = true;

    /**
     * Read inside the click listener, so a disabled button is still drawn and still takes touches;
     * only onClick is skipped.
     */
    public boolean disabled;

    public boolean checked;

    private final Image image;

    /**
     * Null when no font was given, so setText needs a button built with a font; only the
     * constructor sets it.
     */
    private Label label;

    public ImageButton(TextureRegion region) {
        this(null, region, null, null);
    }

    public ImageButton(String text, TextureRegion region, BitmapFont font, Color color) {
        image = new Image(region);
        // The image and label ignore touches, so hits land on the group itself, where the click
        // listener sits.
        image.setTouchable(Touchable.disabled);
        addActor(image);
        if (font != null) {
            label = new Label(text, new LabelStyle(font, color));
            label.setAlignment(Align.center);
            label.setTouchable(Touchable.disabled);
            addActor(label);
        }
        // Sizing from the region runs sizeChanged, which stretches the image and any label to the
        // same width and height.
        setSize(region.getRegionWidth(), region.getRegionHeight());
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!disabled) {
                    onClick();
                }
            }
        });
    }

    public void onClick() {
    }

    @Override
    protected void sizeChanged() {
        image.setSize(getWidth(), getHeight());
        if (label != null) {
            label.setSize(getWidth(), getHeight());
        }
    }

    /** A dimmed disabled button is drawn at half alpha. */
    public void setDisabled(boolean disabled, boolean dim) {
        this.disabled = disabled;
        // Dimming applies only while disabled; enabling restores full alpha whatever dim is.
        getColor().a = disabled && dim ? 0.5f : 1f;
    }

    public void setText(String text) {
        label.setText(text);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** A column title: shown, never clicked. */
    public void applyHeaderStyle() {
        setTouchable(Touchable.disabled);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (active) {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Returning null for an inactive button lets a tap fall through to actors beneath it.
        return active ? super.hit(x, y, touchable) : null;
    }
}
