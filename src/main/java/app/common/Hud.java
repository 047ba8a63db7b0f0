/*
 * A group that ignores touches and shows one centred label across a 960-wide band near the top of
 * the 960x540 layout; callers set the text through messageLabel.
 */
package app.common;

import app.Game;
import app.asset.Assets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * The message line shown over a table.
 */
public final class Hud extends Group {

    /**
     * Built when the Hud is constructed, so Assets.load must already have run, or the style is
     * null.
     */
    public final Label messageLabel = new Label("", Assets.getInstance().listLabelStyle);

    public Hud(Game game) {
        setTouchable(Touchable.disabled);
        messageLabel.setAlignment(Align.center);
        messageLabel.setBounds(0, 450, 960, 40);
        addActor(messageLabel);
    }
}
