package app.common;

import app.screen.GameScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The game screen's own actor on its main stage.
 */
public final class InputHandler extends Actor {

    public final GameScreen screen;

    public InputHandler(GameScreen screen) {
        this.screen = screen;
    }
}
