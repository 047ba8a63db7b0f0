/*
 * A fixed-size, untouchable status table: showStatus sets a text and a countdown, and each act
 * tick lowers the countdown and rewrites the label with the seconds rounded up.
 */
package app.ui.widget;

import app.asset.Assets;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * The table's status line: a status and the seconds left on it.
 */
public final class ChatLog extends Table {

    private final Label label = new Label("", Assets.get().listLabelStyle);

    public String status = "";

    public float secondsLeft;

    public ChatLog() {
        setBackground(new Image(Assets.get().atlas.findRegion("chatlog")).getDrawable());
        setSize(400, 40);
        setPosition(280, 495);
        label.setAlignment(Align.center);
        add(label).expand().fill();
        setTouchable(Touchable.disabled);
    }

    public void showStatus(String status, int seconds) {
        this.status = status;
        this.secondsLeft = seconds;
        // A count of zero or less shows the status alone; for example ("Wait", 5) shows "Wait 5"
        // and ("Wait", 0) shows "Wait".
        label.setText(status + (seconds > 0 ? " " + seconds : ""));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (secondsLeft > 0) {
            // Clamped at zero so the countdown stops; with 0.3 s left the label shows 1, and at 0
            // the number is dropped.
            secondsLeft = Math.max(0, secondsLeft - delta);
            label.setText(status + (secondsLeft > 0 ? " " + (int) Math.ceil(secondsLeft) : ""));
        }
    }
}
