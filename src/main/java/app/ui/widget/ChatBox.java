/*
 * A label in the shared list style that adds itself to the given screen when built; setMessage
 * replaces its whole text.
 */
package app.ui.widget;

import app.asset.Assets;
import app.ui.screen.base.BaseScreen;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * The message line of the notification bar.
 */
public final class ChatBox extends Label {

    public ChatBox(BaseScreen screen) {
        super("", Assets.getInstance().listLabelStyle);
        screen.addActor(this);
    }

    public void setMessage(String message) {
        setText(message);
    }
}
