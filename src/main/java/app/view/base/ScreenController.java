package app.view.base;

import com.badlogic.gdx.InputProcessor;

/**
 * A screen that GameScreen enters, updates and draws, and that takes input.
 */
public interface ScreenController extends InputProcessor {

    void enter();

    void update(float dt);

    void draw();
}
