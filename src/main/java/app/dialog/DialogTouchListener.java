package app.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Takes every touch that lands on an open dialog, so that none reaches the screen beneath it.
 */
final class DialogTouchListener extends InputListener {

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }
}
